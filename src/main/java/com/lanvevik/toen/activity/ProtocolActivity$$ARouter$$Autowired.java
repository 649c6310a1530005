/*
 * Sets ProtocolActivity.jumpType from the jumpType int extra when ARouter.inject runs. The field
 * keeps its current value if the extra is absent.
 */
package com.lanvevik.toen.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProtocolActivity substitute = (ProtocolActivity)target;
    substitute.jumpType = substitute.getIntent().getIntExtra("jumpType", substitute.jumpType);
  }
}

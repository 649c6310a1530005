/*
 * Sets `VipActivity.vipType` from the int extra "router_param_vip_type" of the activity's intent,
 * and keeps the field's current value when the extra is absent. `ARouter.inject(this)` in
 * `VipActivity.init` reaches this class.
 */
package com.belnorex.login_vip_module.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipActivity substitute = (VipActivity) target;
    substitute.vipType = substitute.getIntent().getIntExtra("router_param_vip_type", substitute.vipType);
  }
}

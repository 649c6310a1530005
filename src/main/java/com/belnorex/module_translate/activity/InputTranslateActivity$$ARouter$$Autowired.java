/*
 * Copies the integer intent extra "isrecord" into the isRecord field of the InputTranslateActivity
 * passed in as the target. InputTranslateActivity.init triggers this through
 * ARouter.getInstance().inject(this).
 */
package com.belnorex.module_translate.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class InputTranslateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputTranslateActivity substitute = (InputTranslateActivity)target;
    // When the extra is missing, the field keeps its current value, which is 0 as declared.
    substitute.isRecord = substitute.getIntent().getIntExtra("isrecord", substitute.isRecord);
  }
}

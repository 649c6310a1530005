/*
 * Copies intent extras into PhotoTranslateActivity's @Autowired fields when ARouter.inject is
 * called on it. Each field keeps its current value when its extra is missing.
 */
package com.lanvevik.toen.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PhotoTranslateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoTranslateActivity substitute = (PhotoTranslateActivity)target;
    // The three string fields fall back to their current values both when the intent has no extras
    // bundle and when the key is absent from it.
    substitute.original = substitute.getIntent().getExtras() == null ? substitute.original : substitute.getIntent().getExtras().getString("original", substitute.original);
    substitute.Translation = substitute.getIntent().getExtras() == null ? substitute.Translation : substitute.getIntent().getExtras().getString("Translation", substitute.Translation);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // getIntExtra returns the current collection_this when the key is absent, so no null check is
    // needed for the int.
    substitute.collection_this = substitute.getIntent().getIntExtra("collection_this", substitute.collection_this);
  }
}

package com.belnorex.module_translate.activity;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.module_translate.R;

/**
 * The document translation records: none are kept, so it shows the empty state.
 */
@Route(path = "/translate/docRecord")
public class DocRecordActivity extends BaseActivity<ViewDataBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_record;
    }

    @Override
    public void init() {
        findViewById(R.id.doc_record_back).setOnClickListener(v -> finish());
    }
}

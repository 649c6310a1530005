/*
 * Lists the logged-in user's saved translation records in a single-column list. A tap on the title
 * clears them all after a confirmation dialog. Records are read from TranslateDao for the user id
 * fetched once in init, and the list is rebuilt from the store after a clear. A ResetThread
 * re-enables clearing two seconds after each dialog opens.
 */
package com.lanvevik.toen.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvevik.toen.R;
import com.lanvevik.toen.adapter.CollectionAdapter;
import com.lanvevik.toen.databinding.ActivityCollectionBinding;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.PropertiesUtil;
import com.belnorex.base.utils.ScreenUtil;
import com.belnorex.base.utils.SpacesItemDecoration;

import java.util.List;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

import dialog.ConfirmDialog;

@Route(path = "/mine/collection")
public class CollectionActivity extends BaseActivity<ActivityCollectionBinding> {

    public List<TranslationEntry> collections;
    /**
     * Blocks a second clear dialog until ResetThread sets it back to true about two seconds later.
     */
    public boolean canClear = true;

    @Override
    public void init() {
        super.init();
        TranslateDao.init(this);
        long userId = AppUtil.getLoginResponse().getUserVo().getUserId();
        collections = TranslateDao.getCollections(userId);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The 20dp spacing is converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 20), 0));
        showRecords(userId);
        binding.backButton.setOnClickListener(v -> onBackClick(v));
        binding.titleText.setOnClickListener(v -> onClearClick(userId, v));
        // The empty label is decided from a count query, not from the loaded list.
        if(TranslateDao.countCollections(userId) == 0){
            binding.emptyText.setVisibility(View.VISIBLE);
        }else {
            binding.emptyText.setVisibility(View.GONE);
        }
        if (!PropertiesUtil.getInstance().getBoolean("KEY_SHOT_AD", true)) {
            binding.adBanner.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view){
        finish();
    }

    /**
     * Confirming deletes every record for this user and rebuilds the adapter. Cancelling only
     * dismisses the dialog.
     */
    private void onClearClick(long userId, View view){
        if(canClear){
            canClear = false;
            ConfirmDialog dialog = new ConfirmDialog(this, "提示", "确定清空翻译记录？", "确定", "取消");
            dialog.setBtnClickListener(isCancel -> {
                if (isCancel) {
                    dialog.dismiss();
                } else {
                    TranslateDao.deleteCollectionsByUser(userId);
                    showRecords(userId);
                    showToast("已清空所有翻译记录");
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
            });
            dialog.show();
            // 两秒后才允许再次点击
            ResetThread thread = new ResetThread(this);
            thread.start();
        }
    }

    private void showRecords(long userId) {
        // A new adapter is made on each call so the list shows the store's current contents. Its
        // click callback does nothing.
        binding.recyclerView.setAdapter(new CollectionAdapter(this, TranslateDao.getCollectionDetails(userId), () -> {}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }
}

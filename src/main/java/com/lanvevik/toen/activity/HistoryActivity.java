/*
 * Shows the logged-in user's saved translation entries in a single-column list and lets the user
 * wipe them all after confirming in a dialog. init reads the user id, loads that user's entries
 * from TranslateDao into historyList and hands the list to HistoryAdapter. The adapter's callback
 * recounts the stored entries to toggle the empty-state text. ClickHandler is bound to the layout
 * and handles back and the title tap, and it shares clearEnabled with a background thread that
 * resets the flag.
 */
package com.lanvevik.toen.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvevik.toen.R;
import com.lanvevik.toen.adapter.HistoryAdapter;
import com.lanvevik.toen.databinding.ActivityHistoryBinding;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.PropertiesUtil;
import com.belnorex.base.utils.ScreenUtil;
import com.belnorex.base.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

import dialog.ConfirmDialog;

@Route(path = "/mine/history")
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {
    /**
     * Replaced in init by the DAO result and handed to the adapter; clearing later empties
     * adapter.items instead of this field.
     */
    public List<TranslationEntry> historyList = new ArrayList<>();
    public HistoryAdapter adapter;
    /**
     * Stops rapid taps from opening more than one confirm dialog; it stays false for two seconds
     * after a tap and is then set back on a background thread.
     */
    public boolean clearEnabled = true;
    public long userId;

    public class ClickHandler {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.back_btn) {
                finish();
            } else if (id == R.id.title_text) {
                // Taps that arrive while the flag is false do nothing.
                if (clearEnabled) {
                    clearEnabled = false;
                    ConfirmDialog dialog = new ConfirmDialog(HistoryActivity.this, "提示", "确定清空收藏记录？", "确定", "取消");
                    dialog.setBtnClickListener(isCancel -> {
                        if (isCancel) {
                            dialog.dismiss();
                        } else {
                            // Stored rows are deleted first, then the adapter's in-memory list is
                            // emptied and redrawn, so storage and screen agree; the empty text is
                            // shown directly without recounting.
                            TranslateDao.deleteHistoryByUser(userId);
                            adapter.items.clear();
                            showToast("已清空所有收藏记录");
                            adapter.notifyDataSetChanged();
                            binding.emptyText.setVisibility(View.VISIBLE);
                        }
                    });
                    dialog.show();

                    // Re-enable the clear button after two seconds
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000);
                                clearEnabled = true;
                            } catch (Exception e) {
                                // If the sleep is interrupted the exception is rethrown on that
                                // thread and the flag stays false.
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_white;
    }

    @Override
    public void init() {
        super.init();
        TranslateDao.init(this);
        binding.setClickHandler(new ClickHandler());

        // Needs a saved login response with a user; this id scopes every read, count and delete on
        // this screen.
        userId = AppUtil.getLoginResponse().getUserVo().getUserId();
        historyList = TranslateDao.getHistory(userId);

        // A span count of 1 makes the grid a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.addItemDecoration(
                new SpacesItemDecoration(ScreenUtil.dip2px(this, 20), 0));
        // The callback asks storage for the count rather than the adapter, so the empty text
        // follows the rows actually stored.
        adapter = new HistoryAdapter(this, historyList, () -> {
            if (TranslateDao.countHistory(userId) == 0) {
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyText.setVisibility(View.GONE);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The banner stays visible unless the stored flag is explicitly false; a missing key
        // counts as true.
        if (!PropertiesUtil.getInstance().getBoolean("KEY_SHOT_AD", true)) {
            binding.adBanner.setVisibility(View.GONE);
        }

        // Sets the initial empty state with the same test the adapter callback uses.
        if (TranslateDao.countHistory(userId) == 0) {
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
        }
    }
}

/*
 * Runs the main translation screen. Typed or pasted text is translated by the presenter, and each
 * result comes back through showTranslation, which shows it and stores it as a collection row for
 * the signed-in user. The collection list below is reloaded from TranslateDao after every change.
 * A nested click handler dispatches all button taps by view id, and the favourite, unfavourite and
 * dialog paths share queryText, lastCollectionId and currentRecordId to link the shown result to
 * its collection and history rows. init must run before onResume because onResume dereferences the
 * adapter that init creates.
 */
package com.lanvevik.toen.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvevik.toen.R;
import com.lanvevik.toen.adapter.CollectionAdapter;
import com.lanvevik.toen.databinding.ActivityMainBinding;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.PropertiesUtil;
import com.belnorex.base.utils.ScreenUtil;
import com.belnorex.base.utils.SpacesItemDecoration;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.base.utils.VipUtil;
import com.belnorex.module_translate.model.doc.BaiduDocTranslationResult;

import app.velvivel.CollectedTranslation;
import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

import com.alibaba.android.arouter.launcher.ARouter;

import vip.VipDialog;

import java.util.ArrayList;
import java.util.List;

import com.gyf.immersionbar.ImmersionBar;

import permission.PermissionRequest;

import core.AppExitHelper;

import dialog.ConfirmDialog;

import dialog.TranslateDialog;

import translate.TranslatePresenter;
import translate.TranslateView;

import share.ShareManager;

/**
 * Registers this screen with ARouter under this path, so other screens can reach it with
 * build("/app/main").navigation().
 */
@Route(path = "/app/main")
public class MainActivity extends BaseMvpActivity<ActivityMainBinding, TranslateView, TranslatePresenter> implements TranslateView {
    /**
     * Created in init. Every change replaces its items list with a fresh
     * TranslateDao.getCollectionDetails(userId) query and then calls notifyDataSetChanged, rather
     * than editing rows in place.
     */
    public CollectionAdapter adapter;
    /**
     * Only the initial list handed to the adapter; later refreshes assign adapter.items, so this
     * field keeps the list loaded in init.
     */
    public List<CollectedTranslation> records = new ArrayList<>();
    /**
     * Trimmed input text, updated on every edit by afterTextChanged. It is the source text stored
     * with each result and the text sent to presenter.translate.
     */
    public String queryText;
    /**
     * Set only in showTranslation; the favourite, unfavourite and dialog paths use it as the
     * collection row to update.
     */
    public int lastCollectionId;
    /**
     * History row id linked to the shown result while it is favourited, or 0 when it is not. It is
     * cleared on every text edit and on unfavourite, and replaced by the dialog's callback.
     */
    public int currentRecordId = 0;
    /**
     * Shared click lock for the share and enlarge buttons, so tapping either one blocks both until
     * a background thread sets it back to true 2000 ms later.
     */
    public boolean clickEnabled = true;
    /**
     * Read from the login response in init; every DAO query and update on this screen is scoped to
     * it.
     */
    public long userId;

    @Override
    public TranslatePresenter createPresenter() {
        return new TranslatePresenter();
    }

    /**
     * Immersive with no toolbar; init instead pads binding.titleBar under the status bar through
     * ImmersionBar.
     */
    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.items = TranslateDao.getCollectionDetails(userId);
        adapter.notifyDataSetChanged();
        if (!PropertiesUtil.getInstance().getBoolean("KEY_SHOT_AD",true)){
            binding.adBannerView.setVisibility(View.GONE);
        }

        // The empty hint follows the stored row count, not the adapter's list size.
        if (TranslateDao.countCollections(userId)==0){
            binding.mainEmptyText.setVisibility(View.VISIBLE);
        }else {
            binding.mainEmptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {
        // Injection and presenter start come before any view or DAO work below.
        ARouter.getInstance().inject(this);
        presenter.start();
        // 初始化数据库
        TranslateDao.init(this);

        // Must be set before the first collection count below, since every DAO call takes this id.
        userId = AppUtil.getLoginResponse().getUserVo().getUserId();

        // A static flag raised by LauncherActivity. Resetting it after showing the VIP dialog
        // means the dialog appears once per shortcut launch, not again on a later init.
        if (LauncherActivity.clickedShortcut) {
            VipDialog vipDialog = new VipDialog(this);
            vipDialog.showDialog(false);
            LauncherActivity.clickedShortcut = false;
        }

        // 初始化状态栏
        statusBar = ImmersionBar.with(this)
                .statusBarColor(getStatusBarColor(), 0.0F)
                .titleBar(binding.titleBar, true);
        statusBar.init();
        
        // 设置点击事件
        binding.setViewModel(new ViewClickHandler());

        PropertiesUtil.getInstance().setBoolean("KEY_SHOT_AD",true);
        if (!PropertiesUtil.getInstance().getBoolean("KEY_SHOT_AD",true)){
            binding.adBannerView.setVisibility(View.GONE);
        }

        if (TranslateDao.countCollections(userId)==0){
            binding.mainEmptyText.setVisibility(View.VISIBLE);
        }else {
            binding.mainEmptyText.setVisibility(View.GONE);
        }

        // The keyboard layout positions its popup against the keyboard bar view.
        binding.keyboardLayout.setAnchor(binding.mainKeyboardBar);

        // The keyboard bar is shown or hidden with the keyboard popup's visibility state.
        binding.keyboardLayout.setPopupListener(isVisible -> {
            setKeyboardBarVisible(isVisible);
        });

        // 查询当前用户的记录
        records = TranslateDao.getCollectionDetails(userId);

        // 设置 RecyclerView 和 Adapter
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1) {
            // Returning false stops the list from scrolling on its own; with a span count of 1 the
            // grid lays rows out as a single column.
            @Override
            public boolean canScrollVertically() {
                // 禁用垂直滚动
                return false;
            }
        });
        // Keeps the list from taking focus away from the input field.
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 0), 0));

        // The adapter calls back here after it changes rows itself. The callback re-checks the
        // stored count for the empty hint and reloads the list so it matches the database.
        adapter = new CollectionAdapter(this, records, new CollectionAdapter.CollectionChangeListener() {
            @Override
            public void onDataChanged() {
                if (TranslateDao.countCollections(userId)==0){
                    binding.mainEmptyText.setVisibility(View.VISIBLE);
                }else {
                    binding.mainEmptyText.setVisibility(View.GONE);
                }


                adapter.items = TranslateDao.getCollectionDetails(userId);
                adapter.notifyDataSetChanged();
            }
        });

        binding.recyclerView.setAdapter(adapter);

        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit, even one that trims to the same text, resets the result state: the
                // favourite icon is shown, the result is hidden and currentRecordId drops to 0. A
                // later translation therefore always starts unfavourited.
                queryText = s.toString().trim();
                binding.mainUnfavourite.setVisibility(View.GONE);
                binding.mainFavourite.setVisibility(View.VISIBLE);
                binding.mainResultLayout.setVisibility(View.INVISIBLE);
                currentRecordId = 0;

                // Example: typing "hi" shows the translate bar and clear button and hides paste.
                // Deleting back to "" reverses that and also blanks the old result text.
                if (queryText.length()>0){
                    binding.mainTranslateLayout.setVisibility(View.VISIBLE);
                    binding.mainPaste.setVisibility(View.INVISIBLE);
                    binding.mainClearInput.setVisibility(View.VISIBLE);
                }else {
                    binding.mainTranslateLayout.setVisibility(View.INVISIBLE);
                    binding.mainPaste.setVisibility(View.VISIBLE);
                    binding.mainClearInput.setVisibility(View.INVISIBLE);

                    binding.mainResult.setText("");
                }



            }
        });

    }

    private void setKeyboardBarVisible(boolean visible) {
        binding.mainKeyboardBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts at 0, so the first back press always shows the toast, because the current time minus
     * 0 is far above 2000.
     */
    public long lastBackTime = 0; // 记录上一次按下时间

    /**
     * A non-VIP user only sees the VIP dialog, and only while the VIP switch is on; that path
     * returns before the exit timer; the dialog's leave button exits. Otherwise two presses within
     * 2000 ms exit the app. Example: a press at t=10000 shows the toast, a press at 11500 exits,
     * and a press at 12500 would toast again.
     */
    public final void handleBackPressed() {

        if (!VipDialog.isVip){
            if (AppUtil.advertModel.getSwitchVo().isHasVip()){
                VipDialog vipDialog = new VipDialog(this);
                vipDialog.showDialog(true);
                return;
            }
        }

        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackTime > 2000) {
            // 超过2秒未点击，提示用户再按一次退出
            showToast("再点击一次退出应用程序");
            lastBackTime = currentTime;
        } else {
            // 2秒内再次点击，执行退出操作
            AppExitHelper.exitApp();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on key-down and returns true, so the default handling that would
        // finish the activity never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            handleBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty; this screen displays results only through showTranslation.
     */
    @Override
    public void onTranslateSuccess(String raw, String glossResult) {
    }

    @Override
    public void onTranslateFailed() {
        showToast("翻译失败，请重试");
    }

    @Override
    public void onTranslateError(String type, String error) {
    }

    @Override
    public void showTranslation(String result) {
        // Shows the result, then stores it with the current queryText for this user. Example: if
        // the highest collection id was 6, the insert makes lastCollectionId 7, and the list is
        // reloaded to include the new row.
        binding.mainResultLayout.setVisibility(View.VISIBLE);
        binding.mainResult.setText(result);
        binding.mainEmptyText.setVisibility(View.GONE);

        TranslationEntry entry = new TranslationEntry(1, queryText, result);
        // This local variable shadows the field and is read again from the login response.
        long userId = AppUtil.getLoginResponse().getUserVo().getUserId();
        TranslateDao.addCollection(entry, userId);
        // lastCollectionId holds the highest collection id after this insert; the favourite,
        // unfavourite and dialog paths pass it as the collection row to update.
        lastCollectionId = TranslateDao.maxCollectionId();

        adapter.items = TranslateDao.getCollectionDetails(userId);
        adapter.notifyDataSetChanged(); // 通知 adapter 刷新数据
    }

    @Override
    public void showDocResult(BaiduDocTranslationResult result) {
    }

    /**
     * Set as the binding's view model, so the layout's click bindings land in onClick, which
     * branches on the view id.
     */
    public class ViewClickHandler {
        public void onClick(View v) {
            // 处理点击事件
            if (v.getId() == R.id.main_history) {
                ARouter.getInstance().build("/mine/history").navigation();
            } else if (v.getId() == R.id.main_setting) {
                ARouter.getInstance().build("/mine/setting_activity").navigation();
            } else if (v.getId() == R.id.main_clear_input) {
                // Setting empty text fires afterTextChanged, which resets the result area and
                // buttons.
                binding.inputText.setText("");
            } else if (v.getId() == R.id.main_copy) {
                // 复制译文
                String result = binding.mainResult.getText().toString();
                if (!TextUtil.isEmpty(result)) {
                    AppUtil.copyText(MainActivity.this, result);
                }
            } else if (v.getId() == R.id.main_favourite) {
                // 收藏
                String result = binding.mainResult.getText().toString();
                // Favouriting needs a visible result; otherwise only the failure toast is shown
                // and nothing is stored.
                if (TextUtil.isEmpty(result)) {
                    showToast("收藏失败，请检查翻译内容！");
                    return;
                }
                binding.mainFavourite.setVisibility(View.GONE);
                binding.mainUnfavourite.setVisibility(View.VISIBLE);

                showToast("收藏成功");

                // 插入数据到数据库
                TranslateDao.addHistory(new TranslationEntry(1, queryText, result), userId);
                // Links the result to the history row just added by taking the highest history id.
                // Example: a previous max of 11 becomes 12, and updateCollection(lastCollectionId,
                // userId, 1, 12) marks collection row lastCollectionId as favourited with that
                // link.
                currentRecordId = TranslateDao.maxHistoryId();
                TranslateDao.updateCollection(lastCollectionId, userId, 1, currentRecordId);

                adapter.items = TranslateDao.getCollectionDetails(userId);
                adapter.notifyDataSetChanged(); // 通知 adapter 刷新数据



            } else if (v.getId() == R.id.main_unfavourite) {
                // Undoes the favourite path: it deletes the linked history row, then writes 0 and
                // 0 back to the collection row, so both tables return to the unfavourited state.
                binding.mainUnfavourite.setVisibility(View.GONE);
                binding.mainFavourite.setVisibility(View.VISIBLE);

                // 取消收藏
                TranslateDao.deleteHistory(currentRecordId, userId);
                currentRecordId = 0;
                TranslateDao.updateCollection(lastCollectionId, userId, 0, 0);

                adapter.items = TranslateDao.getCollectionDetails(userId);
                adapter.notifyDataSetChanged(); // 通知 adapter 刷新数据
            } else if (v.getId() == R.id.main_share_system) {
                //分享
                if (clickEnabled) {
                    // Locks both buttons before sharing. The thread below unlocks them after 2000
                    // ms, even when there was no text to share.
                    clickEnabled = false;
                    String result = binding.mainResult.getText().toString();
                    if (!TextUtil.isEmpty(result)) {
                        AppUtil.shareTextToSystem(MainActivity.this, result);
                    }
                    // 两秒后再恢复点击事件
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000);
                                clickEnabled = true;
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            } else if (v.getId() == R.id.main_enlarge) {
                if (clickEnabled) {
                    clickEnabled = false;
                    String rawText = binding.inputText.getText().toString();
                    String result = binding.mainResult.getText().toString();

                    // Releases the lock before the early return; otherwise share and enlarge would
                    // stay disabled.
                    if (TextUtil.isEmpty(result)) {
                        showToast("请检查翻译内容！！！");
                        clickEnabled = true;
                        return;
                    }

                    // The dialog gets the current history link and lastCollectionId. Its callback
                    // returns a non-zero id when the result ends up favourited or 0 when it does
                    // not, and that id sets both the icons and currentRecordId.
                    TranslateDialog translateDialog = new TranslateDialog(MainActivity.this, rawText, result, currentRecordId, new TranslateDialog.TranslateResultListener() {
                        @Override
                        public void onResult(int collectionId) {

                            if (collectionId != 0) {
                                binding.mainFavourite.setVisibility(View.GONE);
                                binding.mainUnfavourite.setVisibility(View.VISIBLE);
                            } else {
                                binding.mainFavourite.setVisibility(View.VISIBLE);
                                binding.mainUnfavourite.setVisibility(View.GONE);
                            }

                            currentRecordId = collectionId;

                            adapter.items = TranslateDao.getCollectionDetails(userId);
                            adapter.notifyDataSetChanged(); // 通知 adapter 刷新数据
                        }
                    }, lastCollectionId);

                    translateDialog.show();

                    // 两秒后再恢复点击事件
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(2000);
                                clickEnabled = true;
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }.start();
                }
            } else if (v.getId() == R.id.main_camera) {
                //调用相机翻译
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Camera translation runs only on API 23 and above; the permission result is
                    // passed to dispatchVipCheck.
                    PermissionRequest.with(MainActivity.this)
                            .permission(Manifest.permission.CAMERA)
                            .request((permissionList, isGrant) -> dispatchVipCheck(permissionList, isGrant));
                } else {
                    showToast("很抱歉，我们暂无法为安卓6.0版本以下用户，提供拍照翻译服务");
                }
            } else if (v.getId() == R.id.main_record) {
                ARouter.getInstance().build("/translate/record").navigation();
            } else if (v.getId() == R.id.main_swap) {
                // Flips the presenter's swap flag and exchanges the two hints. The label shows the
                // language matching the new flag, and pressing again restores both.
                presenter.swapped = !presenter.swapped;
                String inputHint = binding.inputText.getHint().toString();
                String resultHint = binding.mainResult.getHint().toString();

                binding.inputText.setHint(resultHint);
                binding.mainResult.setHint(inputHint);

                if (presenter.swapped) {
                    binding.mainSwapLabel.setText("英文");
                } else {
                    binding.mainSwapLabel.setText("中文（简体）");
                }
            } else if (v.getId() == R.id.main_swap_label) {
                // Same steps as the swap button, so tapping either the label or the swap icon
                // toggles direction.
                presenter.swapped = !presenter.swapped;
                String inputHint = binding.inputText.getHint().toString();
                String resultHint = binding.mainResult.getHint().toString();

                binding.inputText.setHint(resultHint);
                binding.mainResult.setHint(inputHint);

                if (presenter.swapped) {
                    binding.mainSwapLabel.setText("英文");
                } else {
                    binding.mainSwapLabel.setText("中文（简体）");
                }
            } else if (v.getId() == R.id.main_clear) {
                binding.inputText.setText("");
            } else if (v.getId() == R.id.main_paste) {
                // 粘贴剪贴板内容
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the first clip item is read, and a clip whose item has no text is ignored.
                // setText triggers the watcher, and setSelection then puts the cursor at the end.
                if (clipboard.hasPrimaryClip()) {
                    ClipData myClip = clipboard.getPrimaryClip();
                    ClipData.Item item = myClip.getItemAt(0);
                    CharSequence clipText = item.getText();
                    if (clipText != null) {
                        String text = clipText.toString();
                        binding.inputText.setText(text);
                        binding.inputText.setSelection(binding.inputText.length());//滑动到底部
                    }
                }


            } else if (v.getId() == R.id.main_translate) {
                // 判断是否是会员
                VipUtil.getInstance().checkCanUseVipFunction(MainActivity.this, () -> {
                    // Reads queryText when the VIP check's callback runs, not when the button was
                    // tapped.
                    String inputText = queryText;
                    if (TextUtil.isEmpty(inputText)) {
                        showToast("请输入要翻译的内容");
                        return;
                    }
                    presenter.translate(inputText);
                });


            } else if (v.getId() == R.id.main_delete_all) {

                // Nothing to delete, so no confirm dialog is shown.
                if (TranslateDao.countCollections(userId) == 0) return;

                ConfirmDialog confirmDialog = new ConfirmDialog(MainActivity.this, "删除记录", "您确定要删除所有翻译记录吗？", "确定", "再考虑一下");
                // The left button only dismisses the dialog. The other button deletes all of this
                // user's collection rows, reloads the now-empty list and shows the empty hint.
                confirmDialog.setBtnClickListener(isLeft -> {
                    if (isLeft) {
                        confirmDialog.dismiss();
                        return;
                    }
                    // 删除数据库中的数据
                    TranslateDao.deleteCollectionsByUser(userId);

                    // 更新 UI
                    adapter.items = TranslateDao.getCollectionDetails(userId);
                    adapter.notifyDataSetChanged(); // 通知 adapter 刷新数据
                    binding.mainEmptyText.setVisibility(View.VISIBLE);

                    confirmDialog.dismiss();
                });
                confirmDialog.show();
            } else if (v.getId() == R.id.main_doc) {
                ARouter.getInstance().build("/translate/doc").navigation();
            } else if (v.getId() == R.id.main_share) {
                String result = binding.mainResult.getText().toString();
                if (!TextUtil.isEmpty(result)) {
                    // Brackets the share call with the loading indicator, and only when there is
                    // result text.
                    showLoading();
                    ShareManager.getInstance(MainActivity.this).share(MainActivity.this, result);
                    hideLoading();
                }
            }
        }

        // 相机权限回调：授权后先校验会员再打开相机
        private void dispatchVipCheck(List<String> permissionList, boolean isGrant) {

            // A denied permission does nothing; a granted one still has to pass the VIP check
            // before the camera opens.
            if (isGrant) {
                VipUtil.getInstance().checkCanUseVipFunction(MainActivity.this, () -> openCamera());
            }
        }

        /**
         * Navigates to the camera screen by its ARouter path; it is called only from the VIP check
         * in dispatchVipCheck.
         */
        public void openCamera() {
            ARouter.getInstance().build("/mine/camera_activity").navigation();
        }

    }
}

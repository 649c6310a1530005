/*
 * Account screen that offers account cancellation and logout, each behind a confirmation dialog.
 * init binds VersionClickListener, attaches a presenter whose callbacks arrive in this class, and
 * moves the root layout below the status bar. The two buttons call showDialog with isLogout false
 * and true respectively, and they share a clickAllowed flag that a background thread restores
 * after two seconds. Confirming either logs out locally or calls presenter.cancelAccount, whose
 * success reaches onCancelAccountSuccess, which then logs out as well.
 */
package com.lanvevik.toen.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.lanvevik.toen.R;

import com.lanvevik.toen.databinding.ActivityVersionBinding;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ToastCommon;

import account.AccountPresenter;
import account.AccountView;

import com.alibaba.android.arouter.launcher.ARouter;

import core.AppExitHelper;

import com.gyf.immersionbar.ImmersionBar;

import dialog.ConfirmDialog;
import widget.LoadingDialog;

public class VersionActivity extends BaseMvpActivity<ActivityVersionBinding, AccountView, AccountPresenter> implements AccountView {
    public AccountPresenter presenter;

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_version;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_white;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    public boolean clickAllowed = true;

    @Override
    public void init() {
        super.init();
        binding.setViewModel(new VersionClickListener());

        // This presenter, with its view set to this activity, is the one onDialogAction calls. The
        // instance returned by createPresenter is a separate object.
        presenter = new AccountPresenter();
        presenter.view = this;

        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        // The params are cast to RelativeLayout params here, so rootLayout's parent must be a
        // RelativeLayout. The margin keeps the content below the transparent status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rootLayout.getLayoutParams();

        params.topMargin = statusBarHeight;

        binding.rootLayout.setLayoutParams(params);

    }

    public class VersionClickListener{
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.cancellatio_account:{

                    // This case opens the cancel-account dialog, then starts the two-second
                    // lockout.
                    if (clickAllowed) {
                        showDialog(false);
                        clickAllowed = false;
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    Thread.sleep(2000);
                                    clickAllowed = true;
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }.start();
                    }
                    break;
                }
                case R.id.loginout_account:{
                    // This uses the same flag as the cancel button, so a tap on either button
                    // blocks both for two seconds.
                    if (clickAllowed) {
                        showDialog(true);
                        clickAllowed = false;
                        new Thread(){
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    Thread.sleep(2000);
                                    clickAllowed = true;
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }.start();
                    }

                    break;
                }
            }
        }
    }

    /**
     * isLogout selects the title, message and confirm text; the second button always reads
     * "再考虑一下".
     */
    public final void showDialog(boolean isLogout) {
        ConfirmDialog dialog = new ConfirmDialog(this,
                !isLogout ? "注销账号" : "退出登录",
                !isLogout ? "注销账号后，您账号所有数据都会被注销，您确定要注销吗？" : "您确定要退出当前账号吗？",
                !isLogout ? "注销" : "退出",
                "再考虑一下");

        dialog.setBtnClickListener(cancel ->
                onDialogAction(dialog, isLogout, cancel));

        dialog.show();
    }

    /**
     * A true callback argument only dismisses the dialog. Otherwise isLogout true logs out
     * locally, and false asks the presenter to cancel the account.
     */
    private void onDialogAction(ConfirmDialog dialog, boolean isLogout, boolean isCancel) {
        if (isCancel) {
            dialog.dismiss();
        } else if (isLogout) {
            logout();
        } else {
            // Confirming cancellation does not log out here; logout waits for the presenter's
            // success callback.
            presenter.cancelAccount();
        }
    }

    /**
     * An empty LoginModel replaces the saved login, and AppExitHelper.reset runs before the route
     * to the login page.
     */
    public final void logout() {
        AppUtil.saveLoginResponse(new LoginModel());

        AppExitHelper.reset();

        ARouter
                .getInstance()
                .build("/login_vip/login")
                .navigation(this);
    }

    @Override
    public void showLoading() {
        // The loading dialog is created on its first use and then reused; hideLoading skips the
        // dismiss until it exists.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastCommon.showMyToast(this, msg);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String t) {

    }

    /**
     * Success from presenter.cancelAccount shows a toast and then runs the same local logout that
     * the logout dialog uses.
     */
    @Override
    public void onCancelAccountSuccess() {
        ToastCommon.showMyToast(this,"注销成功");
        logout();
    }
}

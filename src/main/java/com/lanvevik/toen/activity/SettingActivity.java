/*
 * Settings screen that routes to the feedback, version, permission, VIP and protocol pages and
 * offers logout. init binds SettingClickListener for data-bound clicks and attaches a presenter
 * that reports back through the AccountView callbacks. It also places the root layout below the
 * status bar and fills the VIP label, the splash-ad row and the filing number from stored settings
 * and config. The VIP and logout entries share one clickAllowed flag: a tap clears it and a
 * background thread restores it two seconds later, so a tap on either entry blocks both. logout
 * saves an empty login, resets AppExitHelper and routes to the login page.
 */
package com.lanvevik.toen.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvevik.toen.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvevik.toen.databinding.ActivtiySettingBinding;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.PropertiesUtil;
import com.belnorex.base.utils.ToastCommon;
import com.belnorex.module_mine.activity.FeedbackActivity;

import account.AccountPresenter;
import account.AccountView;

import com.alibaba.android.arouter.launcher.ARouter;

import dialog.LogoutDialog;

import core.AppExitHelper;

import com.gyf.immersionbar.ImmersionBar;

import constant.VipType;

import widget.LoadingDialog;

@Route(path = "/mine/setting_activity")
public class SettingActivity extends BaseMvpActivity<ActivtiySettingBinding, AccountView, AccountPresenter> implements AccountView {
    /**
     * init assigns this field a separately built AccountPresenter whose view is this activity. The
     * instance from createPresenter is a different object.
     */
    public AccountPresenter presenter;

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtiy_setting;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * A shared two-second lockout for the open_vip and logout cases; while it is false, both do
     * nothing.
     */
    public boolean clickAllowed = true;

    @Override
    public void init() {
        super.init();

        binding.setClick(new SettingClickListener());

        presenter = new AccountPresenter();
        presenter.view = this;

        // isStatusBarEnabled is false and the status bar is transparent, so a top margin equal to
        // the bar's height keeps the root layout below it. The cast requires rootLayout's parent
        // to be a LinearLayout.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams();

        params.topMargin = statusBarHeight;

        binding.rootLayout.setLayoutParams(params);

        // When getVipBtText returns 开通会员, the label stays as the layout has it; any other text is
        // shown with 到期 appended.
        if (!"开通会员".equals(AppUtil.getVipBtText())){
            binding.vipText.setText(AppUtil.getVipBtText() + "到期");
        }

        //是否开启开屏广告
        if (!PropertiesUtil.getInstance().getBoolean("KEY_SHOT_AD",true)){
            binding.splashAdLayout.setVisibility(View.GONE);
        }

        // The filing line is filled only when the config has filing content; otherwise the
        // layout's own text stays.
        if ((AppUtil.config().getConfigVo().getFilingsContent()) != null){
            binding.filingsText.setText(String.format("APP备案号：%s", AppUtil.config().getConfigVo().getFilingsContent()));
        }

        getWindow().setStatusBarColor(Color.TRANSPARENT); // 设置状态栏颜色为全透明
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 布局延伸到状态栏下，状态栏文字为深色
    }

    @Override
    public void onResume() {
        super.onResume();
        // This repeats init's VIP label update on every resume, so the label shows the current
        // value after coming back from another screen such as the VIP page.
        if (!"开通会员".equals(AppUtil.getVipBtText())){
            binding.vipText.setText(AppUtil.getVipBtText() + "到期");
        }
    }

    /**
     * init binds this as the layout's click handler. Ids that match no case are ignored.
     */
    public class SettingClickListener {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.feedback_ll:
                    Intent feedback = new Intent(SettingActivity.this, FeedbackActivity.class);
                    startActivity(feedback);
                    break;
                case R.id.version_ll:
                    Intent version = new Intent(SettingActivity.this, VersionActivity.class);
                    startActivity(version);
                    break;
                case R.id.permission_ll:
                    Intent permission = new Intent(SettingActivity.this, PermissionActivity.class);
                    startActivity(permission);
                    break;
                case R.id.open_vip:
                    // Routes to the VIP page with the normal VIP type, then blocks both this case
                    // and logout for two seconds.
                    if(clickAllowed){
                        clickAllowed = false;
                        ARouter.getInstance().build("/login_vip/vip")
                                .withInt("router_param_vip_type", VipType.normal.getValue())
                                .navigation();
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
                case R.id.check_user_pro: {
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.USER_PACT.getType())
                            .navigation();
                    break;
                }
                case R.id.check_pro: {
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", ContentParse.JumpEnum.PRO_PACT.getType())
                            .navigation();
                    break;
                }
                case R.id.logout:{
                    if (clickAllowed) {
                        // This case only opens LogoutDialog; it does not clear the login itself.
                        // The lockout starts after the dialog is shown.
                        new LogoutDialog(SettingActivity.this).show();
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
     * An empty LoginModel replaces the saved login, and AppExitHelper.reset runs before the route
     * to the login page, with this activity as the navigation context.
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
        // loadingDialog is created the first time it is needed and reused after that, so
        // hideLoading does nothing before the first show.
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
     * After a successful account cancellation the toast is shown and then the same local logout
     * runs.
     */
    @Override
    public void onCancelAccountSuccess() {
        ToastCommon.showMyToast(this,"注销成功");
        logout();
    }
}

/*
 * Runs the startup flow: a privacy dialog on first launch, then token, config and login steps that
 * end by routing to the login or home screen and finishing. loadConfig asks for a token first when
 * SessionHolder has none; onTokenReceived stores it and fetches the config. onConfigLoaded may
 * publish a dynamic shortcut on an IO thread before calling applyConfig. applyConfig filters the
 * pay and login types, saves the config, then auto-logs-in a logged-in user or goes to login, and
 * onLoginSuccess or onLoginFailed ends the path.
 */
package com.lanvevik.toen.activity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lanvevik.toen.R;
import com.lanvevik.toen.databinding.ActivityLauncherBinding;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import core.SessionHolder;

import constants.LaunchTarget;
import constants.LoginType;
import constants.PayType;

import privacy.PrivacyDialog;

import launcher.LauncherPresenter;
import launcher.LauncherView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LauncherActivity extends BaseMvpActivity<ActivityLauncherBinding, LauncherView, LauncherPresenter> implements LauncherView {

    /**
     * Static, so other classes can read it; set on every init from the shortcut extra, true only
     * when launched through the dynamic shortcut built below.
     */
    public static boolean clickedShortcut = false;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onAdvertFinished() {
        navigateToLogin();
    }

    @Override
    public LauncherPresenter createPresenter() {
        return new LauncherPresenter();
    }

    /**
     * With the launch-page switch on, the ad launcher route opens with the login target so that
     * screen continues to login; otherwise login opens directly. This activity finishes in both
     * cases.
     */
    public final void navigateToLogin() {
        if (AppUtil.advertModel.getSwitchVo().isHasLaunchPage()) {
            ARouter.getInstance().build("/advert/launcher").withInt("router_param_ad_launcher_intent", LaunchTarget.login.getValue()).navigation();
        } else {
            ARouter.getInstance().build("/login_vip/login").navigation();
        }
        finish();
    }

    /**
     * Same choice as navigateToLogin, but with the home target or the main route.
     */
    public final void navigateToHome() {
        if (AppUtil.advertModel.getSwitchVo().isHasLaunchPage()) {
            ARouter.getInstance().build("/advert/launcher").withInt("router_param_ad_launcher_intent", LaunchTarget.home.getValue()).navigation();
        } else {
            ARouter.getInstance().build("/app/main").navigation();
        }
        finish();
    }

    /**
     * When the response has no config object, nothing is saved and no navigation happens.
     */
    public final void applyConfig(ConfigResponse response) {
        ConfigResponse.ConfigVoBean config = response.getConfigVo();
        if (config != null) {
            // Keep only the supported pay and login types
            List<ConfigResponse.ConfigVoBean.PayWayModel> payTypes = new ArrayList<>();
            // Order is kept and every other type is dropped; a list holding only unsupported types
            // ends up empty.
            for (ConfigResponse.ConfigVoBean.PayWayModel payWay : config.getPayTypeModels()) {
                if (payWay.getPayType() == PayType.aliPay.getValue()
                        || payWay.getPayType() == PayType.wechat.getValue()
                        || payWay.getPayType() == PayType.bank.getValue()) {
                    payTypes.add(payWay);
                }
            }
            config.setPayTypeModels(payTypes);

            List<Integer> loginTypes = new ArrayList<>();
            for (int loginType : config.getLoginTypes()) {
                if (loginType == LoginType.phone.getValue() || loginType == LoginType.wechat.getValue()) {
                    loginTypes.add(loginType);
                }
            }
            config.setLoginTypes(loginTypes);

            // Saved with the filtered lists before the login decision, so later screens read only
            // the kept types.
            AppUtil.saveConfigResponse(response);
            if (AppUtil.isLogin()) {
                presenter.autoLogin();
            } else {
                navigateToLogin();
            }
        }
    }

    public final void loadConfig() {
        // A null or empty token triggers a token request, whose callback onTokenReceived then
        // fetches the config, so both branches reach fetchConfig.
        if (TextUtils.isEmpty(SessionHolder.token)) {
            presenter.requestToken(presenter.getTokenParam());
        } else {
            presenter.fetchConfig();
        }
    }

    @Override
    public void onError() {
        // Only shows a toast; nothing retries and the activity stays on screen.
        showToast(getString(R.string.error_network));
    }

    @Override
    public void init() {
        super.init();
        clickedShortcut = getIntent().getBooleanExtra("router_param_is_click_short_cut", false);

        // On first launch loadConfig waits for the dialog: accepting clears the first-launch flag
        // and continues, rejecting finishes without a request and leaves the flag set, so the
        // dialog returns next launch.
        if (AppUtil.isFirst()) {
            PrivacyDialog dialog = new PrivacyDialog(this, new PrivacyDialog.PrivacyDialogListener() {
                @Override
                public void onAccepted() {
                    AppUtil.setFirst(false);
                    loadConfig();
                }

                @Override
                public void onRejected() {
                    finish();
                }
            });
            dialog.show();
        } else {
            loadConfig();
        }
    }

    @Override
    public void onConfigLoaded(ConfigResponse response) {
        AdvertModel.ResourceVoBean.UninstallVoBean uninstall = AppUtil.advertModel.getResourceVo().getUninstallVo();
        // ShortcutManager needs API 25 (N_MR1); the switch and a non-null uninstall resource are
        // also required, and otherwise the config is applied at once.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                && AppUtil.advertModel.getSwitchVo().isHasUninstall()
                && uninstall != null) {
            // The shortcut is built on an IO thread and results arrive on the main thread; both
            // onNext and onError call applyConfig, so a failed shortcut does not stop startup.
            Observable.<ShortcutInfo>create(source -> createShortcut(uninstall, source))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ShortcutInfo>() {
                        Disposable disposable;

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(ShortcutInfo shortcutInfo) {
                            applyConfig(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            applyConfig(response);
                        }

                        @Override
                        public void onComplete() {
                            // disposable is set in onSubscribe, which RxJava calls before any
                            // other callback.
                            disposable.dispose();
                        }
                    });
        } else {
            applyConfig(response);
        }
    }

    /**
     * Builds one dynamic shortcut with a fixed id, labelled with the uninstall content, whose
     * intent relaunches this activity with the shortcut extra set to true; setDynamicShortcuts
     * replaces the app's existing dynamic shortcuts.
     */
    private void createShortcut(AdvertModel.ResourceVoBean.UninstallVoBean uninstall, ObservableEmitter<ShortcutInfo> emitter) {
        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_launcher, null);
        ShortcutInfo shortcut = new ShortcutInfo.Builder(this, "shot_cut")
                .setShortLabel(uninstall.getContent())
                .setLongLabel(uninstall.getContent())
                .setIcon(Icon.createWithBitmap(iconBitmap))
                .setIntent(new Intent()
                        .setAction(Intent.ACTION_MAIN)
                        .setClass(LauncherActivity.this, LauncherActivity.class)
                        .putExtra("router_param_is_click_short_cut", true))
                .build();

        if (shortcut != null) {
            ShortcutManager manager = getSystemService(ShortcutManager.class);
            List<ShortcutInfo> shortcuts = new ArrayList<>();
            shortcuts.add(shortcut);
            manager.setDynamicShortcuts(shortcuts);
        }

        // Emits once and completes; an exception thrown above reaches onError instead.
        emitter.onNext(shortcut);
        emitter.onComplete();
    }

    @Override
    public void onTokenReceived(String token) {
        // Kept in SessionHolder so a later loadConfig skips the token request.
        SessionHolder.token = token;
        presenter.fetchConfig();
    }

    @Override
    public void onLoginSuccess(LoginModel loginModel) {
        AppUtil.saveLoginResponse(loginModel);
        navigateToHome();
    }

    @Override
    public void onLoginFailed(String message) {
        showToast(message);
        // An empty LoginModel overwrites the saved login before routing to login.
        AppUtil.saveLoginResponse(new LoginModel());
        navigateToLogin();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }
}

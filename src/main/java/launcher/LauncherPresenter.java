/*
 * Issues the start-up requests and hands each outcome to the LauncherView. getTokenParam builds
 * the body for requestToken, fetchConfig also saves the advert settings into AppUtil before
 * reporting, and autoLogin reuses the stored user. Every subscription goes through addDisposable,
 * so BasePresenter holds them all. autoLogin needs a stored login response, because it reads the
 * user id from it.
 */
package launcher;

import com.belnorex.base.common.presenter.BasePresenter;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.net.ApiClient;
import com.belnorex.base.net.ApiException;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.PropertiesUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Start-up requests: the session token, the config (with its advert switches) and the auto-login.
 */
public class LauncherPresenter extends BasePresenter<LauncherView> {

    /** This install's device id, made once and kept. */
    public Map<String, Object> getTokenParam() {
        String deviceId = PropertiesUtil.getInstance().getString("KEY_DEVICE_ID", null);
        // Only a missing id creates a new one; once stored, the same UUID is sent on every start.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            PropertiesUtil.getInstance().setString("KEY_DEVICE_ID", deviceId);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        return params;
    }

    public void requestToken(Map<String, Object> params) {
        addDisposable(ApiClient.post("api/token", params, TokenResponse.class)
                .subscribe(response -> view.onTokenReceived(response.token), e -> view.onError()));
    }

    public void fetchConfig() {
        addDisposable(ApiClient.post("api/config", null, ConfigResponse.class)
                .subscribe(response -> {
                    // A config without advert data leaves the previous AppUtil.advertModel in
                    // place rather than clearing it.
                    if (response.getAdvertVo() != null) {
                        AppUtil.advertModel = response.getAdvertVo();
                    }
                    view.onConfigLoaded(response);
                }, e -> view.onError()));
    }

    /** Signs the stored login in again; a refusal from the server is a failed login. */
    public void autoLogin() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AppUtil.getLoginResponse().getUserVo().getUserId());
        addDisposable(ApiClient.post("api/login/auto", params, LoginModel.class)
                .subscribe(view::onLoginSuccess, e -> {
                    // An ApiException means the server answered and refused, so its message goes
                    // to onLoginFailed; any other error, such as a network one, goes to onError.
                    if (e instanceof ApiException) {
                        view.onLoginFailed(e.getMessage());
                    } else {
                        view.onError();
                    }
                }));
    }

    public static class TokenResponse {
        String token;
    }
}

/*
 * Receives the launcher presenter's results: the token, the config, login success or failure, a
 * general error, and the end of the advert.
 */
package launcher;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;

public interface LauncherView {

    void onAdvertFinished();

    void onError();

    void onConfigLoaded(ConfigResponse response);

    void onTokenReceived(String token);

    void onLoginSuccess(LoginModel loginModel);

    void onLoginFailed(String message);
}

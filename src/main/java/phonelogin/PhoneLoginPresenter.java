/*
 * Posts the phone number to get an SMS code, then posts the phone and code to log in, routing each
 * outcome to PhoneLoginView. Both subscriptions go through addDisposable. On failure, sendCode
 * both shows the error text and reports the failure.
 */
package phonelogin;

import com.belnorex.base.common.presenter.BasePresenter;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.net.ApiClient;
import com.belnorex.base.net.ApiException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the SMS code and logs in with it.
 */
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {

    public void sendCode(String phone) {
        // The result body is read as a plain String and ignored; only success or failure matters.
        addDisposable(ApiClient.post("api/sms/send", Collections.singletonMap("phone", phone), String.class)
                .subscribe(result -> view.onCodeSent(), e -> {
                    view.showToast(e.getMessage());
                    view.onCodeRequestFailed();
                }));
    }

    /** A refusal by the server (a wrong code) calls onCodeVerifyFailed; a network failure toasts. */
    public void login(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        addDisposable(ApiClient.post("api/login/phone", params, LoginModel.class)
                .subscribe(view::onLoginSuccess, e -> {
                    if (e instanceof ApiException) {
                        view.onCodeVerifyFailed();
                    } else {
                        view.showToast(e.getMessage());
                    }
                }));
    }
}

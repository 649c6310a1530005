/*
 * Receives the phone login outcomes: code sent or refused, login success, wrong code, and toast
 * text.
 */
package phonelogin;

import com.belnorex.base.model.LoginModel;

/**
 * The phone login screen as its presenter sees it.
 */
public interface PhoneLoginView {
    void onCodeSent();

    void onCodeRequestFailed();

    void onLoginSuccess(LoginModel loginModel);

    void onCodeVerifyFailed();

    void showToast(String message);
}

/*
 * Callbacks a screen implements so AccountPresenter can show progress, errors and a finished
 * cancellation.
 */
package account;

/**
 * What the settings and account screens show for the account requests.
 */
public interface AccountView {
    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void onComplete();

    void onFailure(String message);

    void onCancelAccountSuccess();
}

/*
 * Sends the cancellation for the stored user's id and reports the outcome to the view, hiding the
 * loading state on both the success and the failure path.
 */
package account;

import com.belnorex.base.common.presenter.BasePresenter;
import com.belnorex.base.net.ApiClient;
import com.belnorex.base.utils.AppUtil;

import java.util.Collections;

/**
 * Account requests: cancelling the signed-in user's account on the server.
 */
public class AccountPresenter extends BasePresenter<AccountView> {

    public void cancelAccount() {
        view.showLoading();
        // The presenter keeps the disposable, so detach() drops the request if the screen goes
        // before the answer arrives.
        addDisposable(ApiClient.post("api/account/cancel",
                Collections.singletonMap("userId", AppUtil.getLoginResponse().getUserVo().getUserId()), Object.class)
                .subscribe(data -> {
                    view.hideLoading();
                    view.onCancelAccountSuccess();
                }, e -> {
                    view.hideLoading();
                    // On failure the view gets the same text twice, once as a message and once
                    // through onFailure.
                    view.showMessage(e.getMessage());
                    view.onFailure(e.getMessage());
                }));
    }
}

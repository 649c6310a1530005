/*
 * Runs the VIP page's network calls: loading combos, creating an order and checking payment.
 * createOrder stores the server's order id in orderId before asking the view to pay.
 * queryPayResult reads that field, so it only has an order to ask about after createOrder has
 * succeeded. Each subscription is kept by addDisposable, and any error reaches the view as a toast
 * with its message.
 */
package vip;

import com.belnorex.base.common.presenter.BasePresenter;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.net.ApiClient;
import com.belnorex.base.utils.AppUtil;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the VIP combos, creates the order to pay and asks the server whether it was paid.
 */
public class VipPresenter extends BasePresenter<VipView> {

    /** The last order created; queryPayResult asks about it. */
    public String orderId;

    /**
     * Response shape for the combo call; only its list field is handed to the view.
     */
    static class ComboList {
        List<VipComboModel> list;
    }

    public void loadVipCombos() {
        addDisposable(ApiClient.post("api/vip/combos", null, ComboList.class)
                .subscribe(result -> view.onComboListLoaded(result.list), e -> view.showToast(e.getMessage())));
    }

    public void createOrder(ConfigResponse.ConfigVoBean.PayWayModel payWay, long comboId) {
        Map<String, Object> params = new HashMap<>();
        params.put("comboId", comboId);
        params.put("payType", payWay.getPayType());
        params.put("userId", AppUtil.getLoginResponse().getUserVo().getUserId());
        addDisposable(ApiClient.post("api/order/create", params, JsonObject.class)
                .subscribe(result -> {
                    orderId = result.get("orderId").getAsString();
                    view.startPayment(orderId);
                }, e -> view.showToast(e.getMessage())));
    }

    /** Only the server's "paid" makes onPaySuccess run, once the server's current user is stored. */
    public void queryPayResult() {
        // The user id is read before the request goes out, so the auto-login call refreshes the
        // account that was logged in when the query began.
        long userId = AppUtil.getLoginResponse().getUserVo().getUserId();
        // An unpaid answer is filtered out, so the chain ends without calling the view at all: no
        // success and no toast.
        addDisposable(ApiClient.post("api/order/result", Collections.singletonMap("orderId", orderId), JsonObject.class)
                .filter(result -> result.get("paid").getAsBoolean())
                .flatMap(result -> ApiClient.post("api/login/auto", Collections.singletonMap("userId", userId), LoginModel.class))
                .subscribe(login -> {
                    AppUtil.saveLoginResponse(login);
                    view.onPaySuccess();
                }, e -> view.showToast(e.getMessage())));
    }
}

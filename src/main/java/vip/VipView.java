/*
 * Callbacks that VipPresenter uses to hand the page its combos, the new order id to pay, a payment
 * success or an error message.
 */
package vip;

import com.belnorex.base.model.VipComboModel;

import java.util.List;

/**
 * The VIP page as its presenter sees it.
 */
public interface VipView {
    void onComboListLoaded(List<VipComboModel> vipComboModelList);

    /** The order is made: pay it. */
    void startPayment(String orderId);

    void onPaySuccess();

    void showToast(String message);
}

/*
 * Builds a two-button confirm dialog that offers VIP membership, picks its message by whether the
 * user is leaving, and routes each button according to the hosting activity. The static shown flag
 * is set before the dialog appears. isVip is refreshed from AppUtil whenever a VipDialog is
 * constructed, so other screens read both fields as shared state.
 */
package vip;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.VipActivity;

import constant.VipType;
import core.AppExitHelper;
import dialog.ConfirmDialog;

/**
 * Offers the VIP page to a user about to leave (isBack) or, after a launch from the uninstall
 * shortcut, with the shortcut's text.
 */
public class VipDialog {

    /** Set once the dialog has been shown; the VIP page then lets back leave. */
    public static boolean shown;
    /** Whether the stored login is a VIP's; AppUtil.saveLoginResponse keeps it so. */
    public static boolean isVip = AppUtil.isVip();

    private final Activity activity;

    public VipDialog(Activity activity) {
        this.activity = activity;
        isVip = AppUtil.isVip();
    }

    public void showDialog(boolean isBack) {
        AdvertModel.ResourceVoBean.UninstallVoBean uninstall = AppUtil.advertModel.getResourceVo().getUninstallVo();
        // A back dialog, or a stored advert model with no uninstall entry, uses the fixed leave
        // text; otherwise the uninstall entry's content is the message.
        String message = isBack || uninstall == null ? "开通会员即可畅享全部翻译功能，确定要离开吗？" : uninstall.getContent();
        ConfirmDialog dialog = new ConfirmDialog(activity, "温馨提示", message, "残忍离开", "立即开通");
        dialog.setBtnClickListener(isRight -> {
            // The dialog closes itself. On the VIP page itself the right button only closes the dialog.
            // The left button of a back dialog leaves as back would once the offer was made: the
            // VIP page goes on with its back rules, main exits the app.
            if (isRight && !(activity instanceof VipActivity)) {
                // The VIP page opens through its route in normal type, carrying the type as an int
                // extra.
                ARouter.getInstance().build("/login_vip/vip")
                        .withInt("router_param_vip_type", VipType.normal.getValue()).navigation(activity);
            } else if (!isRight && isBack && activity instanceof VipActivity) {
                ((VipActivity) activity).handleBackPress();
            } else if (!isRight && isBack) {
                AppExitHelper.exitApp();
            }
        });
        shown = true;
        dialog.show();
    }
}

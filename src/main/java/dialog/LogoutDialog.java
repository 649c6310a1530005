/*
 * Fixes ConfirmDialog's texts and listener to one question, so callers need only show it; the
 * right button closes the dialog without any action.
 */
package dialog;

import com.lanvevik.toen.activity.SettingActivity;

/**
 * Asks before signing out; the left button ("退出") runs SettingActivity.logout().
 */
public class LogoutDialog extends ConfirmDialog {

    public LogoutDialog(SettingActivity activity) {
        super(activity, "退出登录", "您确定要退出当前账号吗？", "退出", "再考虑一下");
        setBtnClickListener(isRight -> {
            if (!isRight) {
                activity.logout();
            }
        });
    }
}

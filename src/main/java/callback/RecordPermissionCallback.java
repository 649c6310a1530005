/*
 * Adapts a permission request's callback to the more menu's static record check, keeping the
 * listener it was built with.
 */
package callback;

import com.belnorex.module_translate.activity.MoreMenuListener;

import java.util.List;

import permission.PermissionRequest;

/**
 * Hands the record permission's answer on to the more menu.
 */
public class RecordPermissionCallback implements PermissionRequest.Callback {
    private final MoreMenuListener listener;

    public RecordPermissionCallback(MoreMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(List<String> permissionList, boolean isGrant) {
        // Passes both arguments on unchanged, with the stored listener as the first argument of
        // the static check.
        MoreMenuListener.checkVipRecordStatic(listener, permissionList, isGrant);
    }
}

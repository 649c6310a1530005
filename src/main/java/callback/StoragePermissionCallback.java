/*
 * Adapts a permission request's callback to the more menu's static gallery check, keeping the
 * listener it was built with.
 */
package callback;

import com.belnorex.module_translate.activity.MoreMenuListener;

import java.util.List;

import permission.PermissionRequest;

/**
 * Hands the storage permission's answer on to the more menu.
 */
public class StoragePermissionCallback implements PermissionRequest.Callback {
    private final MoreMenuListener listener;

    public StoragePermissionCallback(MoreMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(List<String> permissionList, boolean isGrant) {
        // Passes both arguments on unchanged, with the stored listener as the first argument of
        // the static check.
        MoreMenuListener.checkVipGalleryStatic(listener, permissionList, isGrant);
    }
}

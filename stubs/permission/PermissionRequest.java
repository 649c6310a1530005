/*
 * Stand-in for the runtime-permission requester (an outside library that is not served): it asks
 * the system whether each permission is granted and calls back at once, with no prompt of its own.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {

    public interface Callback {
        /** permissionList: the permissions not granted; isGrant: all were granted. */
        void onResult(List<String> permissionList, boolean isGrant);
    }

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequest(Context context) {
        this.context = context;
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public PermissionRequest permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /**
     * The callback runs before request returns, so a caller must not count on it arriving after a
     * prompt.
     */
    public void request(Callback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        callback.onResult(denied, denied.isEmpty());
    }
}

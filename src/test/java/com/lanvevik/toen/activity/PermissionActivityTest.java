/*
 * Robolectric test of the permission screen. Its button starts the permissions page, and the page
 * lists the camera as allowed and the microphone as not. Each protocol link starts
 * ProtocolActivity with its own jumpType, and back finishes the screen. The click helper returns
 * the intent of the activity the click started, so each link can be checked on its own.
 */
package com.lanvevik.toen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.R;
import com.yy.permission_module.activity.PermissionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * Clicks the view, then takes the next started intent from the application's shadow; the
     * result is null if the click started nothing.
     */
    private static Intent click(PermissionActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(PermissionsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void permissionScreenAndProtocolPagesThenBack() {
        AppTestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        // Grants only the camera permission, so the permissions page should report the camera as
        // allowed and the microphone as not.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        Intent permissions = click(activity, R.id.permission_btn);
        assertEquals(PermissionsActivity.class.getName(), permissions.getComponent().getClassName());
        // The recorded intent is used to build the page, because Robolectric only records activity
        // starts and does not launch them.
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class, permissions).setup().get();
        assertEquals("相机权限：已允许", text(screen, R.id.permission_camera));
        assertEquals("麦克风权限：未允许", text(screen, R.id.permission_audio));

        Intent child = click(activity, R.id.check_child_pro);
        assertEquals(ProtocolActivity.class.getName(), child.getComponent().getClassName());
        // getIntExtra falls back to 0, so a link without the extra would fail on these values;
        // ProtocolActivity maps each jumpType to its title and page.
        assertEquals(7, child.getIntExtra("jumpType", 0));
        assertEquals(5, click(activity, R.id.check_manifest).getIntExtra("jumpType", 0));
        assertEquals(6, click(activity, R.id.check_manifest_third).getIntExtra("jumpType", 0));

        // The back view finishes the screen.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}

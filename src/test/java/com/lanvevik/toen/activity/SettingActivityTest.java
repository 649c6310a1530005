/*
 * Robolectric test of the settings screen. It saves a config fetched through call("api/config"),
 * stores a VIP login and builds the activity, then checks the VIP expiry and filing texts. Each
 * row is tapped, and the next started activity is read from the application shadow to check its
 * target and extras. It also checks that a second VIP tap is ignored, resets the click guard by
 * hand, confirms logout through the dialog's negative button and finally taps back.
 */
package com.lanvevik.toen.activity;

import static com.lanvevik.toen.AppTestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;
import com.belnorex.login_vip_module.activity.VipActivity;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Robolectric queues each started intent on the application shadow, and getNextStartedActivity
     * removes the oldest one or gives null when the queue is empty. Each tap must therefore be
     * read exactly once, or later checks would see a stale intent.
     */
    private static Intent click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String target(SettingActivity activity, int id) {
        // This throws NullPointerException when the tap started nothing, so use click where a null
        // result is expected.
        return click(activity, id).getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirPagesVipAndFilingTextsAndLogout() {
        AppTestSupport.startBackend();
        // The config is saved before the activity is built because its texts are asserted straight
        // after setup().
        AppUtil.saveConfigResponse(call("api/config", new HashMap<>(), ConfigResponse.class));
        AppTestSupport.storeVipLogin(12);
        // setup() runs create, start and resume, so the views are bound and filled before the
        // assertions.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // The VIP text is the stored expiry followed by the suffix 到期.
        assertEquals("2099-12-31到期", ((TextView) activity.findViewById(R.id.vip_text)).getText().toString());
        // The filing text is a fixed label followed by the config's filing content.
        assertEquals("APP备案号：京ICP备00000000号-1", ((TextView) activity.findViewById(R.id.filings_text)).getText().toString());

        assertEquals(FeedbackActivity.class.getName(), target(activity, R.id.feedback_ll));
        assertEquals(VersionActivity.class.getName(), target(activity, R.id.version_ll));
        assertEquals(PermissionActivity.class.getName(), target(activity, R.id.permission_ll));
        Intent user = click(activity, R.id.check_user_pro);
        assertEquals(ProtocolActivity.class.getName(), user.getComponent().getClassName());
        // Both protocol rows open ProtocolActivity and differ only by jumpType, 3 here and 4 for
        // check_pro. The default of 0 makes a missing extra fail the check.
        assertEquals(3, user.getIntExtra("jumpType", 0));
        assertEquals(4, click(activity, R.id.check_pro).getIntExtra("jumpType", 0));
        Intent vip = click(activity, R.id.open_vip);
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The default of -1 keeps a missing extra from passing as the expected 0.
        assertEquals(0, vip.getIntExtra("router_param_vip_type", -1));
        // A second tap within 2 s is ignored (the guard is shared with logout).
        assertNull(click(activity, R.id.open_vip));
        // The VIP tap has just tripped the guard, so it is reopened directly here; otherwise the
        // logout tap would be swallowed.
        activity.clickAllowed = true;

        // The left button ("退出") clears the stored login and goes to the login page.
        activity.findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // This runs the main-thread work posted by the dialog click before the login state and the
        // started activity are read.
        ShadowLooper.idleMainLooper();
        assertFalse(AppUtil.isLogin());
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.back).performClick();
        // The back row finishes the activity, so isFinishing() turns true without destroying it.
        assertTrue(activity.isFinishing());
    }
}

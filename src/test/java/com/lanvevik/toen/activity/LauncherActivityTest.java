/*
 * Robolectric test of the launch screen's routing. On a first run a privacy dialog is shown.
 * Agreeing clears the first-run flag, loads the config and leads to phone login, while refusing
 * finishes the screen. When the first run is done and a user is signed in, the launch reaches the
 * main screen and adds a dynamic shortcut. An unreachable backend ends in the network-error toast.
 */
package com.lanvevik.toen.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static com.lanvevik.toen.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;
import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }


    @Test
    public void firstRunAcceptLoadsFilteredConfigThenLogin() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.agree).performClick();

        // awaitStarted waits for the activity started after the config request, so the routing has
        // finished before the config is read.
        assertEquals(PhoneLoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(!AppUtil.isFirst());
        ConfigResponse.ConfigVoBean config = AppUtil.config().getConfigVo();
        // After agreeing, the loaded config holds three pay types and login types 1 and 2.
        assertEquals(3, config.getPayTypeModels().size());
        assertEquals(Arrays.asList(1, 2), config.getLoginTypes());
    }

    @Test
    public void firstRunRejectFinishes() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInUserGetsTheShortcutAndGoesToMain() {
        // Marks the first run as done, so the privacy dialog is not the path this test goes
        // through.
        AppUtil.setFirst(false);
        long userId = AppTestSupport.signIn("13800000001").getUserVo().getUserId();
        // The switches are set back to false, false, true in finally, so a failing launch
        // assertion still leaves the backend as the other tests expect it.
        StubBackend.setSwitches(false, true, true);
        try {
            Robolectric.buildActivity(LauncherActivity.class).setup();

            assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        } finally {
            StubBackend.setSwitches(false, false, true);
        }
        // The stored login still belongs to the user who signed in before the launch.
        assertEquals(userId, AppUtil.getLoginResponse().getUserVo().getUserId());
        ShortcutInfo shortcut = app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        // The shortcut's intent carries router_param_is_click_short_cut set to true, which lets a
        // launch from it be recognised.
        assertTrue(shortcut.getIntent().getBooleanExtra("router_param_is_click_short_cut", false));
    }

    @Test
    public void networkFailureShowsToast() {
        AppUtil.setFirst(false);
        // Points the backend at an address the request cannot reach, so the launch takes its
        // failure path.
        System.setProperty("backend.url", "http://127.0.0.1:1/");

        Robolectric.buildActivity(LauncherActivity.class).setup();

        // The toast follows the failed request, so the test polls for it.
        await(() -> app.getString(R.string.error_network).equals(ShadowToast.getTextOfLatestToast()));
    }
}

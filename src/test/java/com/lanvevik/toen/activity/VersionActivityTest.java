/*
 * Robolectric test of the account page. It signs in, confirms account cancellation and checks the
 * login page, the success toast and the cleared local login. It then posts an auto-login for the
 * old user id straight through ApiClient and waits for the error, showing that the server no
 * longer knows that user. A second sign-in with another phone is then ended by plain logout.
 */
package com.lanvevik.toen.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static com.lanvevik.toen.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.net.ApiClient;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;
import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    /**
     * The guard is reopened first because each confirm follows an earlier tap. Then the row is
     * tapped, the dialog's negative button is pressed and pending main-thread work is run.
     */
    private static void confirm(VersionActivity activity, int id) {
        activity.clickAllowed = true;
        activity.findViewById(id).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cancelAccountOnServerThenLogOut() {
        AppTestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        // The user id is kept to try an auto-login after cancellation.
        long userId = AppTestSupport.signIn("13800000013").getUserVo().getUserId();
        VersionActivity activity = Robolectric.buildActivity(VersionActivity.class).setup().get();

        confirm(activity, R.id.cancellatio_account);
        // awaitStarted is used here rather than a direct queue read.
        assertEquals(PhoneLoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.isLogin());
        // The one-slot array lets the lambdas record either outcome. The await condition holds
        // once either callback has written to it.
        String[] error = new String[1];
        ApiClient.post("api/login/auto", Collections.singletonMap("userId", userId), LoginModel.class)
                .subscribe(login -> error[0] = "signed in", e -> error[0] = e.getMessage());
        await(() -> error[0] != null);
        // The auto-login must fail with the lost-login message, not succeed.
        assertEquals("登录已失效", error[0]);

        // A different phone number gives a fresh account for the logout check.
        AppTestSupport.signIn("13800000014");
        confirm(activity, R.id.loginout_account);
        assertFalse(AppUtil.isLogin());
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

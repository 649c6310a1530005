/*
 * Drives VipActivity under Robolectric with the stub backend, covering payment from the guide
 * entry and what back does for each entry type and page state. setUp clears VipDialog.shown and
 * makes PayManager report unpaid, and tearDown clears shown again, since both live in static state
 * that would otherwise carry over between tests. storeConfig places the server's config and advert
 * model where the page and VipDialog read them.
 */
package com.belnorex.login_vip_module.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import constant.VipType;
import pay.PayManager;
import vip.VipDialog;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        VipDialog.shown = false;
        PayManager.setPaidForTest(false);
    }

    @After
    public void tearDown() {
        VipDialog.shown = false;
    }

    /** Stores the server's config (vipPageState 1, VIP switch on) as the launcher does. */
    private void storeConfig() {
        ConfigResponse config = AppTestSupport.call("api/config", null, ConfigResponse.class);
        AppUtil.saveConfigResponse(config);
        // VipDialog reads the uninstall entry from AppUtil.advertModel, so that field is set here
        // as well.
        AppUtil.advertModel = config.getAdvertVo();
    }

    private VipActivity open(VipType type) {
        // The entry type goes in the same int extra that the router uses.
        Intent intent = new Intent(app, VipActivity.class).putExtra("router_param_vip_type", type.getValue());
        return Robolectric.buildActivity(VipActivity.class, intent).setup().get();
    }

    private void pressBack(VipActivity activity) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void guideCommitPaysUnpaidThenPaidMakesVipAndGoesToMain() {
        storeConfig();
        AppTestSupport.signIn("13900002101");
        VipActivity activity = open(VipType.guide);
        // Waiting for three combos means the combo request has finished.
        await(() -> activity.comboAdapter.getItemCount() == 3);
        assertEquals(AppUtil.config().getConfigVo().getPayTypeModels().size(), activity.payWayAdapter.getItemCount());
        assertTrue(activity.payWayAdapter.getItemCount() > 0);
        TextView commit = activity.findViewById(R.id.commit);
        assertEquals("继续", commit.getText().toString());

        // The first payment is made to fail: both the payment-failed and activation-failed toasts
        // show, and the server still has the order as unpaid.
        commit.performClick();

        await(() -> activity.getString(R.string.failed_to_activate_membership).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.payment_failed)));
        // presenter.orderId holds the order this click created, so the test can ask the server
        // about it directly.
        JsonObject order = AppTestSupport.call("api/order/result",
                Collections.singletonMap("orderId", activity.presenter.orderId), JsonObject.class);
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(AppUtil.isVip());

        // Now paid: a second commit a second later pays, the auto login stores a VIP login, the
        // button shows the expiry with its suffix, and MainActivity starts.
        PayManager.setPaidForTest(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        commit.performClick();

        await(AppUtil::isVip);
        String expiry = AppUtil.getLoginResponse().getUserVo().getVipExpireTime();
        assertFalse(expiry.isEmpty());
        assertEquals(expiry + "到期", commit.getText().toString());
        assertEquals(MainActivity.class.getName(), AppTestSupport.awaitStarted().getComponent().getClassName());
        // Signing in again checks that the server kept the VIP type and the same expiry.
        LoginModel again = AppTestSupport.signIn("13900002101");
        assertTrue(again.getUserVo().getVipType() != 0);
        assertEquals(expiry, again.getUserVo().getVipExpireTime());
    }

    @Test
    public void backShowsVipDialogOnceThenLeavesByEntry() {
        storeConfig();
        VipActivity normal = open(VipType.normal);
        // On a normal entry, the back arrow shows the VIP dialog instead of leaving.
        normal.findViewById(R.id.mBackIv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(normal.isFinishing());
        // "残忍离开" goes on with the page's back rules.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the work posted by the click run before finishing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(normal.isFinishing());

        // Guide entry with page state 1: no back arrow, back closes every activity.
        VipActivity guide = open(VipType.guide);
        assertEquals(View.GONE, guide.findViewById(R.id.mBackIv).getVisibility());
        // shown is already true from the first dialog, so back here applies the guide rule
        // directly.
        pressBack(guide);
        assertTrue(guide.isFinishing());

        // Guide entry with page state 0: back goes to main.
        AppUtil.saveConfigResponse(new Gson().fromJson("{\"configVo\":{}}", ConfigResponse.class));
        guide = open(VipType.guide);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.mBackIv).getVisibility());
        // Earlier started intents are cleared so that the next one read is the one back starts.
        shadowOf(app).clearNextStartedActivities();
        pressBack(guide);
        // A one-slot array lets the await lambda keep the intent it found.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}

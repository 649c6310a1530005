/*
 * Drives PhoneLoginActivity under Robolectric against the stub backend started in setUp. It covers
 * the phone input checks, the SMS code countdown, logins with a wrong and a right code, where a
 * login lands, and the agreement links. RxJava's computation scheduler is replaced by a
 * TestScheduler, so the countdown moves only when a test advances it; tearDown restores the
 * default handler so later tests see normal timing.
 */
package com.belnorex.login_vip_module.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static com.lanvevik.toen.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBinding;
import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.activity.MainActivity;
import com.lanvevik.toen.activity.ProtocolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import backend.StubBackend;
import constant.VipType;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    /**
     * A well-formed mobile number; the code the backend sends to it is read back with
     * StubBackend.lastSmsCode.
     */
    private static final String PHONE = "13900002001";
    private final TestScheduler clock = new TestScheduler();
    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        // The countdown's timer runs on the computation scheduler: drive it by hand.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }


    /**
     * Moves the fake clock by whole seconds, then runs the main looper so that UI updates posted
     * by the timer land before the next assertion.
     */
    private void tick(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void codeCountdownThenWrongAndRightCodeOpenVipGuide() {
        AppUtil.saveConfigResponse(AppTestSupport.call("api/config", null, ConfigResponse.class));
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ActivityPhoneBinding b = activity.binding;

        // Typing "23" brings up the invalid-number toast and leaves the field holding "2".
        b.phoneEdit.setText("23");
        assertEquals("手机号码不合法", ShadowToast.getTextOfLatestToast());
        assertEquals("2", b.phoneEdit.getText().toString());
        // Seven digits are kept as typed but leave the code button disabled. performClick still
        // runs the listener on a disabled view, and the toast shows that the listener checks the
        // number itself.
        b.phoneEdit.setText("1390000");
        assertFalse(b.getCode.isEnabled());
        b.getCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        b.phoneEdit.setText(PHONE);
        assertTrue(b.getCode.isEnabled());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        b.getCode.performClick();
        // The request is asynchronous, so await polls until the button shows 60 seconds left,
        // firing any due timer actions on each round.
        await(() -> {
            clock.triggerActions();
            return activity.getString(R.string.countdown, 60).contentEquals(b.getCode.getText());
        });
        assertFalse(b.getCode.isEnabled());
        // After 5 seconds the label reads 55; after 55 more, 60 in all, it returns to the get-code
        // text and the button is enabled again.
        tick(5);
        assertEquals(activity.getString(R.string.countdown, 55), b.getCode.getText().toString());
        tick(55);
        assertEquals(activity.getString(R.string.get_code), b.getCode.getText().toString());
        assertTrue(b.getCode.isEnabled());

        String code = StubBackend.lastSmsCode(PHONE);
        // The wrong code changes only the first digit, 0 to 1 or any other digit to 0, so its
        // length and format stay valid.
        b.codeEdit.setText((code.charAt(0) == '0' ? "1" : "0") + code.substring(1));
        assertTrue(b.login.isEnabled());
        b.login.performClick();
        // A failed login clears the code field, so waiting for the empty field waits for the
        // server's answer.
        await(() -> b.codeEdit.length() == 0);
        assertEquals("验证码错误！！！", ShadowToast.getTextOfLatestToast());

        b.codeEdit.setText(code);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        b.login.performClick();
        // With config stored and a non-VIP user, the right code opens VipActivity in guide type
        // and finishes the login page.
        Intent vip = awaitStarted();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(VipType.guide.getValue(), vip.getIntExtra("router_param_vip_type", -1));
        assertTrue(AppUtil.isLogin() && !AppUtil.isVip());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginGoesToMainWithoutVipPageStateOrForVip() {
        // No config stored: vipPageState is 0.
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // onLoginSuccess is called directly with a fresh sign-in, so only the routing is tested;
        // it goes to MainActivity.
        activity.onLoginSuccess(AppTestSupport.signIn("13900002002"));
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());

        AppUtil.saveConfigResponse(AppTestSupport.call("api/config", null, ConfigResponse.class));
        // With config now stored, a VIP login still goes to MainActivity and skips the guide.
        AppTestSupport.storeVipLogin(7);
        activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        activity.onLoginSuccess(AppUtil.getLoginResponse());
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenProtocolPages() {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        Spanned text = (Spanned) activity.binding.agreementText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The agreement text carries five links; clicking the i-th opens ProtocolActivity with
        // jumpType 3 + i, giving 3 to 7.
        assertEquals(5, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(activity.binding.agreementText);
            Intent protocol = awaitStarted();
            assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
            assertEquals(3 + i, protocol.getIntExtra("jumpType", 0));
        }
    }
}

package com.lanvevik.toen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.net.ApiClient;
import com.belnorex.base.utils.AppUtil;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

/** Test helpers: the backend stand-in, waiting for answers on the main looper, and a signed-in user. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the backend stand-in and points the router at this test's Application: the router
     * keeps the first Application it was started with, and Robolectric makes a new one per test.
     */
    public static void startBackend() {
        System.setProperty("backend.url", StubBackend.start());
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from the io thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Waits for the next activity the app starts (router navigation included) and returns its intent. */
    public static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Signs a new phone user in through the server, the way the login page does, and stores the login. */
    public static LoginModel signIn(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        call("api/sms/send", params, Object.class);
        params.put("code", StubBackend.lastSmsCode(phone));
        LoginModel login = call("api/login/phone", params, LoginModel.class);
        AppUtil.saveLoginResponse(login);
        return login;
    }

    /** Stores a VIP's login for the user, so a test begins behind the VIP check. */
    public static void storeVipLogin(long userId) {
        AppUtil.saveLoginResponse(new Gson().fromJson("{\"token\":\"t\",\"userVo\":{\"userId\":" + userId
                + ",\"vipType\":1,\"vipExpireTime\":\"2099-12-31\"}}", LoginModel.class));
    }

    /** One request through the app's client; its answer is delivered on the main looper. */
    public static <T> T call(String path, Map<String, ?> params, Class<T> type) {
        List<T> answer = new ArrayList<>();
        ApiClient.post(path, params, type).subscribe(answer::add);
        await(() -> !answer.isEmpty());
        return answer.get(0);
    }
}

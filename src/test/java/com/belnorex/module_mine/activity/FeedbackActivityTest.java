/*
 * Goes the full way to the feedback page: the launcher's agreement, a phone sign-in and the
 * settings entry. It then checks that an empty submit is refused and that each submitted text
 * reaches the stub backend in order, under the signed-in user's id.
 */
package com.belnorex.module_mine.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static com.lanvevik.toen.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.belnorex.base.model.LoginModel;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;
import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.R;
import com.lanvevik.toen.activity.LauncherActivity;
import com.lanvevik.toen.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void emptyTextRefusedThenEachTextArrivesAtTheServer() {
        AppTestSupport.startBackend();
        // Agreeing in the launcher's first dialog leads to the phone login page, which the test
        // gets past by signing in through AppTestSupport.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        LoginModel login = AppTestSupport.signIn("13900000016");
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.feedback_ll).performClick();
        // The intent that the settings entry started is reused, so every feedback page gets the
        // same extras.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
        activity.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // An empty submit shows a toast and keeps the page open.
        assertFalse(activity.isFinishing());

        for (String text : List.of("拍照翻译很好用", "希望增加日语")) {
            // A fresh page is built for each text, because a successful submit finishes the page.
            FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
            ((EditText) page.findViewById(R.id.feedback_content)).setText(text);
            page.findViewById(R.id.feedback_submit).performClick();
            await(page::isFinishing);
            assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        }
        // The backend keeps feedback per user id, in the order it was submitted.
        assertEquals(List.of("拍照翻译很好用", "希望增加日语"), StubBackend.feedbacks(login.getUserVo().getUserId()));
    }
}

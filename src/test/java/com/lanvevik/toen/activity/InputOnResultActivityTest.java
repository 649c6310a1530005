/*
 * Robolectric test of the input screen that is started for a result, taking "src" as its starting
 * text and an "ischange" flag. For a VIP user it checks clearing, pasting and translating.
 * Translating stores the pair and finishes with result code 2, handing back the input, the
 * translation and the new record id. A non-VIP user is sent to the VIP page instead. Pressing back
 * then finishes with the same code 2 but with empty values. Each test starts the backend in setUp
 * before the activity is built.
 */
package com.lanvevik.toen.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.VipActivity;
import com.lanvevik.toen.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

@RunWith(RobolectricTestRunner.class)
public class InputOnResultActivityTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds and shows the screen with the two extras it reads: the starting text and the ischange
     * flag.
     */
    private InputOnResultActivity open(String src, boolean change) {
        Intent intent = new Intent(app, InputOnResultActivity.class).putExtra("src", src).putExtra("ischange", change);
        return Robolectric.buildActivity(InputOnResultActivity.class, intent).setup().get();
    }

    @Test
    public void pasteClearTranslateStoresAndHandsBackWithCode2() {
        AppTestSupport.storeVipLogin(90);
        InputOnResultActivity activity = open("old", true);
        assertEquals("old", activity.binding.inputField.getText().toString());
        // The output view clears the input field.
        activity.binding.output.performClick();
        assertEquals("", activity.binding.inputField.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip that holds only a URI gives no text, so the paste on the left button leaves the
        // field empty.
        clipboard.setPrimaryClip(ClipData.newRawUri("u", Uri.parse("content://media/external/images/media/1")));
        activity.binding.leftButton.performClick();
        assertEquals("", activity.binding.inputField.getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText("t", " hello "));
        activity.binding.leftButton.performClick();
        // Plain text is pasted unchanged, surrounding spaces included; trimming happens only when
        // the translation is sent.
        assertEquals(" hello ", activity.binding.inputField.getText().toString());

        activity.binding.rightButton.performClick();

        // Finishing follows the backend reply rather than the click itself, so the test polls
        // until the activity reports isFinishing.
        await(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(2, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("hello", result.getStringExtra("inputContent"));
        // The stored and returned translation is the trimmed input tagged with its target
        // language, here "[zh] hello".
        assertEquals("[zh] hello", result.getStringExtra("result"));
        assertEquals(TranslateDao.maxCollectionId(), result.getIntExtra("collection_this", 0));
        // The stored entry keeps the input in dst and the translation in src.
        TranslationEntry stored = TranslateDao.getCollections(90).get(0);
        assertEquals("hello", stored.getDst());
        assertEquals("[zh] hello", stored.getSrc());
    }

    @Test
    public void nonVipGoesToVipPageAndBackHandsBackEmptyValues() {
        AppTestSupport.signIn("13800000090");
        assertFalse(AppUtil.isVip());
        InputOnResultActivity activity = open("hello", false);
        activity.binding.rightButton.performClick();
        // Without VIP the translate button starts the VIP page, and the screen stays open for the
        // user to return.
        assertEquals(VipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        // Back also yields code 2, with "" for both texts and 0 for the id, so a caller has to
        // tell the outcome apart by the content.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("", result.getStringExtra("inputContent"));
        assertEquals("", result.getStringExtra("result"));
        assertEquals(0, result.getIntExtra("collection_this", -1));
    }
}

/*
 * Robolectric test of the photo result screen, which receives an original, a translation, a
 * language label and a record id through its intent extras. It checks copying, and that collecting
 * and uncollecting link and unlink a history row and switch the two buttons. Swapping exchanges
 * the texts and the label. Tapping the original opens InputOnResultActivity for a result, and a
 * code-2 reply with a result replaces the pair and the record id. setUp starts the backend, stores
 * a VIP login for user 80 and initialises the DAO before each test.
 */
package com.lanvevik.toen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvevik.toen.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.velvivel.CollectedTranslation;
import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

@RunWith(RobolectricTestRunner.class)
public class PhotoTranslateActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        AppTestSupport.storeVipLogin(80);
        TranslateDao.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsCopiesCollectsSwapsAndTakesTheEditedResult() {
        TranslateDao.addCollection(new TranslationEntry(1, "hello", "[zh] hello"), 80);
        // The id of the seeded row is passed in as collection_this, and it is the row that the
        // collect action updates.
        int id = TranslateDao.maxCollectionId();
        Intent route = new Intent(RuntimeEnvironment.getApplication(), PhotoTranslateActivity.class)
                .putExtra("original", "hello").putExtra("Translation", "[zh] hello")
                .putExtra("title", "英文").putExtra("collection_this", id);
        PhotoTranslateActivity activity = Robolectric.buildActivity(PhotoTranslateActivity.class, route).setup().get();
        assertEquals("hello", activity.binding.originalText.getText().toString());
        assertEquals("[zh] hello", activity.binding.translationText.getText().toString());
        assertEquals("英文", activity.binding.languageText.getText().toString());

        // Copy puts the translation, not the original, on the clipboard.
        activity.binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[zh] hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.binding.collectButton.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.uncollectButton.getVisibility());
        CollectedTranslation row = TranslateDao.getCollectionDetails(80).get(0);
        assertEquals(1, row.getIsCollect());
        // Collecting adds a history row and stores its id in the record's collectId, linking the
        // two rows.
        assertEquals(TranslateDao.maxHistoryId(), row.getCollectId());
        activity.binding.uncollectButton.performClick();
        assertEquals(0, TranslateDao.countHistory(80));
        assertEquals(0, TranslateDao.getCollectionDetails(80).get(0).getIsCollect());
        // Uncollecting deletes that history row, clears the flag and shows the collect button
        // again.
        assertEquals(View.VISIBLE, activity.binding.collectButton.getVisibility());

        activity.binding.swapButton.performClick();
        assertEquals("[zh] hello", activity.binding.originalText.getText().toString());
        assertEquals("hello", activity.binding.translationText.getText().toString());
        // The swap also flips the language label, from "英文" to "中文（简体）".
        assertEquals("中文（简体）", activity.binding.languageText.getText().toString());

        activity.binding.originalText.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(InputOnResultActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The editor gets the current original, which after the swap is the former translation,
        // and an ischange of false.
        assertEquals("[zh] hello", edit.intent.getStringExtra("src"));
        assertFalse(edit.intent.getBooleanExtra("ischange", true));
        Intent back = new Intent().putExtra("inputContent", "你好").putExtra("result", "[en] 你好")
                .putExtra("collection_this", id + 1);
        // Delivers code 2, the code the editor finishes with, together with a new text pair and a
        // record id one above the seeded one.
        shadowOf(activity).receiveResult(edit.intent, 2, back);
        assertEquals("你好", activity.binding.originalText.getText().toString());
        assertEquals("[en] 你好", activity.binding.translationText.getText().toString());
        assertEquals(id + 1, activity.collection_this);
        // The new pair starts out uncollected, so the collect button shows.
        assertTrue(activity.binding.collectButton.getVisibility() == View.VISIBLE);
        // A cancelled editor hands back no data, or data without a result: the pair stays.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(1, 2, new Intent());
        assertEquals("[en] 你好", activity.binding.translationText.getText().toString());
    }
}

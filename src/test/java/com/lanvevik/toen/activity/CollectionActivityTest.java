/*
 * Robolectric test of the collection screen, which lists the saved translation records of the
 * signed-in user only. Records are seeded for users 61 and 62 after a VIP login for 61 is stored
 * and TranslateDao.init runs. A tap on the title opens a confirm dialog, and the test presses its
 * buttons through press. The test checks that the list and the empty text follow the record count,
 * and that clearing removes rows for 61 alone.
 */
package com.lanvevik.toen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.databinding.ActivityCollectionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

// The first commit gives this screen's list no adapter, so the rows themselves are not shown.
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    /**
     * Clicks the given button of the most recently shown AlertDialog. It then idles the main
     * looper so anything the click posted to the main thread has run before the caller asserts.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void recordsListedThenClearAllShowsEmptyText() {
        // The login id decides whose rows the screen loads, so the record added for 62 below is
        // the one that must be filtered out.
        AppTestSupport.storeVipLogin(61);
        TranslateDao.init(RuntimeEnvironment.getApplication());
        TranslateDao.addCollection(new TranslationEntry(0, "hello", "你好"), 61);
        TranslateDao.addCollection(new TranslationEntry(0, "other", "别人"), 62);

        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ActivityCollectionBinding binding = activity.binding;
        // Of the two seeded records only user 61's is loaded, so the field and the adapter both
        // hold one, and the empty text stays hidden.
        assertEquals(1, activity.collections.size());
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.emptyText.getVisibility());

        // The right button ("取消") keeps the records, the left ("确定") deletes this user's.
        binding.titleText.performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, TranslateDao.countCollections(61));
        // Sets the activity's canClear flag before the second title tap, the one that goes on to
        // delete.
        activity.canClear = true;
        binding.titleText.performClick();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("已清空所有翻译记录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TranslateDao.countCollections(61));
        // User 62's record survives, which shows the clear deletes only the signed-in user's rows.
        assertEquals(1, TranslateDao.countCollections(62));
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.emptyText.getVisibility());

        // The back button finishes the screen.
        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}

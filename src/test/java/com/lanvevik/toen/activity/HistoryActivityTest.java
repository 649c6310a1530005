/*
 * Robolectric test of the favourites screen, which is backed by the DAO's history rows. Two
 * history rows are seeded, and a collection row is linked to the older one. The test then copies
 * the newest row and deletes the older one through a confirm dialog. Deleting must also reset the
 * linked collection's collected flag. Finally it clears everything through the title's dialog and
 * checks that the empty text appears.
 */
package com.lanvevik.toen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.R;
import com.lanvevik.toen.databinding.ActivityHistoryBinding;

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

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Clicks a button of the latest AlertDialog, then idles the main looper so the dialog's
     * deletion, toast and list refresh have run before the asserts.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void favouritesListCopyDeleteOneAndClearAll() {
        AppTestSupport.storeVipLogin(51);
        TranslateDao.init(RuntimeEnvironment.getApplication());
        TranslateDao.addHistory(new TranslationEntry(0, "hello", "你好"), 51);
        TranslateDao.addCollection(new TranslationEntry(0, "你好", "hello"), 51);
        // Uses the two highest ids to pass 1 and the "hello" history row's id to the collection
        // just added. This marks it as collected and ties it to that row, so deleting the row
        // later must bring its isCollect back to 0.
        TranslateDao.updateCollection(TranslateDao.maxCollectionId(), 51, 1, TranslateDao.maxHistoryId());
        TranslateDao.addHistory(new TranslationEntry(0, "world", "世界"), 51);

        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ActivityHistoryBinding binding = activity.binding;
        RecyclerView list = binding.recyclerView;
        // Runs pending main-thread work so the rows are bound before view holders are looked up by
        // position.
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.emptyText.getVisibility());
        // Position 0 holds the last added entry ("world"), so the list is ordered newest first;
        // position 1 is the linked "hello" row.
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        View oldest = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("world", ((TextView) newest.findViewById(R.id.tv_history_title)).getText().toString());

        newest.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Copy joins the row's original and translation with a blank line between them.
        assertEquals("world\n\n世界", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Delete one: the right button ("取消") keeps it, the left ("确定") deletes it and unlinks
        // its record.
        oldest.findViewById(R.id.iv_delete).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        // The keep button leaves both history rows in place.
        assertEquals(2, TranslateDao.countHistory(51));
        oldest.findViewById(R.id.iv_delete).performClick();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TranslateDao.countHistory(51));
        assertEquals(1, list.getAdapter().getItemCount());
        // The linked collection row still exists, but its collected flag was cleared together with
        // the deleted history row.
        assertEquals(0, TranslateDao.getCollectionDetails(51).get(0).getIsCollect());
        assertEquals(View.GONE, binding.emptyText.getVisibility());

        // The title tap asks to clear all favourites; NEGATIVE is the confirming button here as
        // well.
        binding.titleText.performClick();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("已清空所有收藏记录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TranslateDao.countHistory(51));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.emptyText.getVisibility());

        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}

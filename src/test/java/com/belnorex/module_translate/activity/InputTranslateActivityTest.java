/*
 * Drives InputTranslateActivity with the stub backend. It covers choosing and swapping languages,
 * translating typed text, the more menu's record, album and collection entries, and the tip dialog
 * shown for the record extra. The isrecord extra picks the mode a page opens in, and the tests set
 * clickEnabled back to true before a click that follows another.
 */
package com.belnorex.module_translate.activity;

import static com.lanvevik.toen.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.belnorex.login_vip_module.activity.VipActivity;
import com.belnorex.module_translate.R;
import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.activity.CollectionActivity;
import com.lanvevik.toen.activity.HistoryActivity;
import com.lanvevik.toen.activity.PhotoTranslateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.velvivel.TranslateDao;

@RunWith(RobolectricTestRunner.class)
public class InputTranslateActivityTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }


    /**
     * Each page is built through the full lifecycle with the isrecord extra set.
     */
    private InputTranslateActivity open(int isRecord) {
        return Robolectric.buildActivity(InputTranslateActivity.class,
                new Intent(app, InputTranslateActivity.class).putExtra("isrecord", isRecord)).setup().get();
    }

    /**
     * performItemClick needs the row's view, its position and its id; here the position is passed
     * as the id.
     */
    private static void pick(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.language_list);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void pickSwapTranslateStoreAndRecords() {
        AppTestSupport.storeVipLogin(71);
        InputTranslateActivity activity = open(0);
        TextView src = activity.findViewById(R.id.src_language_text);
        TextView dst = activity.findViewById(R.id.dst_language_text);

        activity.findViewById(R.id.mSrcLgTv_out).performClick();
        // Row 2 sets the source and row 6 the target; after the swap the source shows the former
        // target.
        pick(2);
        activity.clickEnabled = true;
        activity.findViewById(R.id.mDstLgTv_out).performClick();
        pick(6);
        assertEquals("日语", src.getText().toString());
        assertEquals("德语", dst.getText().toString());
        activity.findViewById(R.id.mChangeIv).performClick();
        assertEquals("德语", src.getText().toString());

        ((TextView) activity.findViewById(R.id.edit_input)).setText("  hallo ");
        activity.findViewById(R.id.translate).performClick();

        Intent result = awaitStarted();
        assertEquals(PhotoTranslateActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("hallo", result.getStringExtra("original"));
        // The result carries the stub's answer for a Japanese target and is stored first among
        // user 71's collections, where the translation is read back through getSrc.
        assertEquals("[jp] hallo", result.getStringExtra("Translation"));
        assertEquals("[jp] hallo", TranslateDao.getCollections(71).get(0).getSrc());

        // The input page's history entry opens CollectionActivity.
        activity.findViewById(R.id.intohistory_input).performClick();
        assertEquals(CollectionActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void albumPicksAreSentUprightAndPicksWithoutAnImageSendNothing() throws Exception {
        AppTestSupport.storeVipLogin(73);
        InputTranslateActivity activity = open(0);
        // assertAlbumPicks feeds pick results into onActivityResult with request code 2, which the
        // page handles as an album pick.
        AppTestSupport.assertAlbumPicks(data -> activity.onActivityResult(2, Activity.RESULT_OK, data));
    }

    @Test
    public void moreMenuRecordAlbumFavouritesAndRecordExtra() throws Exception {
        AppTestSupport.signIn("13800000710");
        InputTranslateActivity activity = open(0);
        // Record: nothing without the permission, then the VIP page for a non-VIP, then the tip dialog.
        activity.findViewById(R.id.more_input).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.menu_record).performClick();
        // Without the permissions, the record item shows no new dialog and starts nothing.
        assertEquals(menu, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Once both permissions are granted, a signed-in non-VIP user is sent to the VIP page.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.clickEnabled = true;
        activity.findViewById(R.id.more_input).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_record).performClick();
        assertEquals(VipActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // With a VIP login stored, record opens the tip dialog, whose voice tip item shows the
        // input hint toast.
        AppTestSupport.storeVipLogin(72);
        activity.clickEnabled = true;
        activity.findViewById(R.id.more_input).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_record).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_voice).performClick();
        assertEquals("输入要翻译的文字，选择语言后点击翻译", ShadowToast.getTextOfLatestToast());

        // Album: the picked image is translated and opens the result page.
        activity.findViewById(R.id.more_input).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_photo).performClick();
        Intent pick = awaitStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 40 by 30 PNG is written to the cache so the page can decode it; as the expected
        // text shows, the stub's answer includes the image size.
        File image = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent result = awaitStarted();
        assertEquals("照片翻译结果", result.getStringExtra("title"));
        assertEquals("[en] 图片文字 40x30", result.getStringExtra("Translation"));
        // The photo translation is also saved as one collection for user 72.
        assertEquals(1, TranslateDao.countCollections(72));

        activity.findViewById(R.id.more_input).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_collection).performClick();
        // The menu's collection item opens HistoryActivity.
        assertEquals(HistoryActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // Opening with isrecord 1 shows the keyboard tip dialog at once.
        open(1);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing() && tip.findViewById(R.id.tip_keyboard) != null);
    }
}

/*
 * Robolectric tests for CameraXActivity, run as VIP user 70 with StubBackend. A shot, or an album
 * pick delivered to onActivityResult with request code 2, is translated by the backend. The result
 * is stored in TranslateDao and opens PhotoTranslateActivity with the text, translation, title and
 * new collection id as extras. The activity keeps temporary files at capturePath and
 * compressedPath. Failed translations keep them until the close button or back key removes them,
 * and the picked source file is left alone. The album rules come from
 * AppTestSupport.assertAlbumPicks.
 */
package com.lanvevik.toen.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static com.lanvevik.toen.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;

import com.lanvevik.toen.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.velvivel.TranslateDao;
import app.velvivel.TranslationEntry;

@RunWith(RobolectricTestRunner.class)
public class CameraXActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        AppTestSupport.storeVipLogin(70);
    }

    @Test
    public void shotIsTranslatedStoredAndOpensResultPage() {
        CameraXActivity activity = Robolectric.buildActivity(CameraXActivity.class).setup().get();
        assertNotNull(activity.binding.previewView.getBackground());
        // After the switch, the source language is 英文 and the target is 中文.
        activity.binding.switchButton.performClick();
        assertEquals("英文", activity.binding.fromLanguageText.getText().toString());
        assertEquals("中文", activity.binding.toLanguageText.getText().toString());

        activity.binding.shotButton.performClick();

        Intent[] started = {awaitStarted()};
        assertEquals(PhotoTranslateActivity.class.getName(), started[0].getComponent().getClassName());
        String original = started[0].getStringExtra("original");
        assertTrue(original, original.matches("图片文字 \\d+x\\d+"));
        // The [zh] prefix follows the target language chosen by the switch.
        assertEquals("[zh] " + original, started[0].getStringExtra("Translation"));
        // The result page's title is the source-language label.
        assertEquals("英文", started[0].getStringExtra("title"));
        TranslationEntry stored = TranslateDao.getCollections(70).get(0);
        // The extra carries the id of the newest collection row, the one just stored.
        assertEquals(TranslateDao.maxCollectionId(), started[0].getIntExtra("collection_this", 0));
        assertEquals(original, stored.getDst());
        // The stored entry keeps the recognised text in dst and the translation in src.
        assertEquals("[zh] " + original, stored.getSrc());
        // After a successful shot, the capture file is deleted.
        assertFalse(new File(activity.capturePath).exists());
    }

    @Test
    public void albumPicksAreSentUprightAndPicksWithoutAnImageSendNothing() throws Exception {
        CameraXActivity activity = Robolectric.buildActivity(CameraXActivity.class).setup().get();
        // Album results arrive with request code 2, which the activity handles as an album pick.
        AppTestSupport.assertAlbumPicks(data -> activity.onActivityResult(2, Activity.RESULT_OK, data));
    }

    @Test
    public void failedTranslationToastsAndCloseOrBackDeletesTheTemporaryFiles() throws Exception {
        // Port 1 makes every translation request fail.
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        CameraXActivity shot = Robolectric.buildActivity(CameraXActivity.class).setup().get();
        shot.binding.shotButton.performClick();
        await(() -> "翻译失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        File capture = new File(shot.capturePath);
        // A failed shot keeps its capture file, and only closing removes it.
        assertTrue(capture.exists());
        shot.binding.closeButton.performClick();
        assertFalse(capture.exists());
        assertTrue(shot.isFinishing());

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CameraXActivity album = Robolectric.buildActivity(CameraXActivity.class).setup().get();
        album.binding.albumButton.performClick();
        // The album request is taken from the started-for-result queue, so receiveResult can
        // answer that exact request.
        Intent request = shadowOf(album).getNextStartedActivityForResult().intent;
        shadowOf(album).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The pick is copied to compressedPath before it is translated.
        File copy = new File(album.compressedPath);
        assertTrue(copy.exists());
        album.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back deletes the copy but leaves the user's picked file in place.
        assertFalse(copy.exists());
        assertTrue(picked.exists());
        assertTrue(album.isFinishing());
    }
}

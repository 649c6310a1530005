/*
 * Robolectric tests for ConsultationFragment, hosted in ConsultationActivity and run as a VIP
 * user. The fragment's timer posts message 0 to its handler. assertPolling waits for that message
 * without running the main looper, so the message stays queued and can be seen. Each test cancels
 * the timer in a finally block so its thread stops with the test. The photo tests grant the
 * storage permission and press the photo button. They follow the result to PhotoTranslateActivity,
 * to the stored collection, and to the deletion of the temporary photo, both on success and when
 * the backend cannot be reached.
 */
package com.lanvevik.toen;

import static com.lanvevik.toen.AppTestSupport.await;
import static com.lanvevik.toen.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvevik.toen.activity.PhotoTranslateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import app.velvivel.TranslateDao;

@RunWith(RobolectricTestRunner.class)
public class ConsultationFragmentTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        // User 190 is the id whose collections the first test reads.
        AppTestSupport.storeVipLogin(190);
    }

    @Test
    public void previewPollingAndPhotoTranslatedStoredToResultPage() throws Exception {
        ConsultationFragment fragment = Robolectric.buildActivity(ConsultationActivity.class).setup().get().fragment;
        try {
            // The preview has a background even without a camera.
            assertNotNull(fragment.binding.previewView.getBackground());
            assertPolling(fragment);

            fragment.binding.btnTakePhoto.performClick();
            // Without the storage permission the button takes no photo, so photoPath is still
            // null.
            assertNull(fragment.photoPath);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
            fragment.binding.btnTakePhoto.performClick();

            Intent started = awaitStarted();
            assertEquals(PhotoTranslateActivity.class.getName(), started.getComponent().getClassName());
            String original = started.getStringExtra("original");
            assertTrue(original, original.matches("图片文字 \\d+x\\d+"));
            // The translation is the backend's [en]-prefixed version of the recognised text.
            assertEquals("[en] " + original, started.getStringExtra("Translation"));
            assertEquals("拍照翻译结果", started.getStringExtra("title"));
            // The newest collection's dst holds the recognised text, not the translation.
            assertEquals(original, TranslateDao.getCollections(190).get(0).getDst());
            // The photo file is removed once the result page has been started.
            assertFalse(new File(fragment.photoPath).exists());
        } finally {
            // Cancelling stops the timer thread even when an assertion fails.
            fragment.timer.cancel();
        }
    }

    @Test
    public void pauseStopsThePollingAndResumeStartsItAgain() throws Exception {
        ActivityController<ConsultationActivity> host = Robolectric.buildActivity(ConsultationActivity.class).setup();
        ConsultationFragment fragment = host.get().fragment;
        // Pausing cancels the timer; a cancelled java.util.Timer throws IllegalStateException on
        // schedule, which the next lines check.
        host.pause();
        Timer paused = fragment.timer;
        assertThrows(IllegalStateException.class, () -> paused.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
        // Clears any message posted before the pause, so polling after resume must come from a new
        // timer.
        fragment.handler.removeMessages(0);
        host.resume();
        try {
            assertPolling(fragment);
        } finally {
            fragment.timer.cancel();
        }
    }

    /** Waits, without running the main looper, for the timer to post its message. */
    private static void assertPolling(ConsultationFragment fragment) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 10 ms without idling the looper, so a posted message stays queued for
        // hasMessages.
        while (!fragment.handler.hasMessages(0) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(fragment.handler.hasMessages(0));
    }

    @Test
    public void unreachableBackendToastsAndDeletesThePhoto() {
        // Set after setUp's startBackend, so this test's requests go to port 1 and fail.
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ConsultationFragment fragment = Robolectric.buildActivity(ConsultationActivity.class).setup().get().fragment;
        try {
            fragment.binding.btnTakePhoto.performClick();
            // The failure reaches the UI as a toast; await runs the looper so the toast is shown.
            await(() -> "翻译失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
            // Even on failure the photo file is deleted.
            assertFalse(new File(fragment.photoPath).exists());
        } finally {
            fragment.timer.cancel();
        }
    }
}

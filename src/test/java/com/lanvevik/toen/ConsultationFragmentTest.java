package com.lanvevik.toen;

import static com.lanvevik.toen.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lanvevik.toen.activity.PhotoTranslateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import app.velvivel.TranslateDao;

@RunWith(RobolectricTestRunner.class)
public class ConsultationFragmentTest {

    @Test
    public void previewPollingTakePhotoResultAndError() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.storeVipLogin(190);
        Application app = RuntimeEnvironment.getApplication();
        TranslateDao.init(app);
        File photo = new File(app.getCacheDir(), "shot.jpg");
        AtomicInteger polls = new AtomicInteger();
        AtomicInteger taken = new AtomicInteger();

        // The host: sets the fragment's context, handler and callback, then adds it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsultationFragment fragment = new ConsultationFragment();
        fragment.context = host;
        fragment.handler = new Handler(Looper.getMainLooper(), msg -> msg.what == 0 && polls.incrementAndGet() > 0);
        fragment.callback = () -> {
            taken.incrementAndGet();
            fragment.photoPath = photo.getPath();
        };
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        try {
            await(() -> polls.get() > 0);
            assertNotNull(fragment.binding.previewView.getBackground());

            fragment.binding.btnTakePhoto.performClick();
            assertEquals(0, taken.get());
            shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
            fragment.binding.btnTakePhoto.performClick();
            assertEquals(1, taken.get());

            photo.createNewFile();
            fragment.showTranslateResult("图片文字", "[en] 图片文字");
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(PhotoTranslateActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("图片文字", started.getStringExtra("original"));
            assertEquals("[en] 图片文字", started.getStringExtra("Translation"));
            assertEquals("拍照翻译结果", started.getStringExtra("title"));
            assertFalse(photo.exists());
            assertEquals("图片文字", TranslateDao.getCollections(190).get(0).getDst());

            photo.createNewFile();
            fragment.showTranslateError();
            assertEquals("翻译失败，请重试", ShadowToast.getTextOfLatestToast());
            assertFalse(photo.exists());
        } finally {
            fragment.timer.cancel();
        }
    }
}

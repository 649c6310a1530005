package com.belnorex.module_translate.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.belnorex.module_translate.R;
import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DocTranslateActivityTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void mainDocButtonThenPickTranslateAndRecords() throws Exception {
        AppTestSupport.storeVipLogin(91);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.lanvevik.toen.R.id.main_doc).performClick();
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(DocTranslateActivity.class.getName(), route.getComponent().getClassName());

        DocTranslateActivity activity = Robolectric.buildActivity(DocTranslateActivity.class, route).setup().get();
        activity.findViewById(R.id.doc_translate).performClick();
        assertEquals("请先选择文档", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.doc_change).performClick();
        assertEquals("英语", ((TextView) activity.findViewById(R.id.doc_src_lg)).getText().toString());
        activity.findViewById(R.id.doc_pick).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        File doc = new File(app.getCacheDir(), "note.txt");
        Files.write(doc.toPath(), "hello doc".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        assertEquals("note.txt", ((TextView) activity.findViewById(R.id.doc_name)).getText().toString());
        activity.findViewById(R.id.doc_translate).performClick();
        TextView result = activity.findViewById(R.id.doc_result);
        await(() -> "[zh] hello doc".equals(result.getText().toString()));

        activity.findViewById(R.id.doc_record).performClick();
        Intent records = shadowOf(app).getNextStartedActivity();
        assertEquals(DocRecordActivity.class.getName(), records.getComponent().getClassName());
        DocRecordActivity record = Robolectric.buildActivity(DocRecordActivity.class, records).setup().get();
        record.findViewById(R.id.doc_record_back).performClick();
        assertTrue(record.isFinishing());
    }
}

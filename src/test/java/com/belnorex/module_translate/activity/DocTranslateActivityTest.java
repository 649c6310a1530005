/*
 * Follows document translation from the main screen's doc button: the refusal with no document
 * chosen, the language swap, picking two documents through a faked content provider, and the
 * record list that results. Each translation waits for the result text to appear. The records page
 * is checked empty first, then with both entries newest first, each showing its name, direction,
 * result and a type icon that matches the file.
 */
package com.belnorex.module_translate.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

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
        // Translating before any document is picked only shows a toast.
        assertEquals("请先选择文档", ShadowToast.getTextOfLatestToast());

        // One swap makes English the source, so the first translation yields a zh result and the
        // second, after swapping back, an en one.
        activity.findViewById(R.id.doc_change).performClick();
        assertEquals("英语", ((TextView) activity.findViewById(R.id.doc_src_lg)).getText().toString());
        DocRecordActivity empty = Robolectric.buildActivity(DocRecordActivity.class, openRecords(activity)).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.doc_record_empty).getVisibility());
        assertEquals(0, ((ViewGroup) empty.findViewById(R.id.doc_record_list)).getChildCount());

        // The expected text is the target language code in brackets followed by the document's
        // content, so the direction can be read from the result.
        translate(activity, "msf:1000", "report.pdf", "[zh] hello doc");
        activity.findViewById(R.id.doc_change).performClick();
        translate(activity, "msf:1001", "slides.pptx", "[en] hello doc");

        DocRecordActivity record = Robolectric.buildActivity(DocRecordActivity.class, openRecords(activity)).setup().get();
        assertEquals(View.GONE, record.findViewById(R.id.doc_record_empty).getVisibility());
        ViewGroup list = record.findViewById(R.id.doc_record_list);
        assertEquals(2, list.getChildCount());
        // Rows come newest first; each row string joins the name, direction, result and the icon's
        // resource id, as built by row.
        assertEquals("slides.pptx|zh → en|[en] hello doc|" + R.mipmap.icon_doc_type_ppt, row(list.getChildAt(0)));
        assertEquals("report.pdf|en → zh|[zh] hello doc|" + R.mipmap.icon_doc_type_pdf, row(list.getChildAt(1)));
        record.findViewById(R.id.doc_record_back).performClick();
        assertTrue(record.isFinishing());
    }

    /** Picks a content:// document whose provider answers its display name, then translates it. */
    private void translate(DocTranslateActivity activity, String id, String name, String expected) {
        // The uri is served by registering on the shadow content resolver both a cursor that
        // answers DISPLAY_NAME and an input stream holding the document's bytes.
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/" + id);
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(OpenableColumns.DISPLAY_NAME));
        cursor.setResults(new Object[][]{{name}});
        shadowOf(app.getContentResolver()).setCursor(uri, cursor);
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("hello doc".getBytes(StandardCharsets.UTF_8)));
        activity.findViewById(R.id.doc_pick).performClick();
        // The pick intent the activity started is answered with RESULT_OK and the uri, as a picker
        // would answer it.
        shadowOf(activity).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        // The page shows the name read from the provider's cursor.
        assertEquals(name, ((TextView) activity.findViewById(R.id.doc_name)).getText().toString());
        activity.findViewById(R.id.doc_translate).performClick();
        TextView result = activity.findViewById(R.id.doc_result);
        await(() -> expected.equals(result.getText().toString()));
    }

    private Intent openRecords(DocTranslateActivity activity) {
        activity.findViewById(R.id.doc_record).performClick();
        // Opening records must start DocRecordActivity; the intent is returned so that a fresh
        // records page can be built from it each time.
        Intent records = shadowOf(app).getNextStartedActivity();
        assertEquals(DocRecordActivity.class.getName(), records.getComponent().getClassName());
        return records;
    }

    private static String row(View row) {
        // Joins the row's four views with |, giving the icon as the resource id its drawable was
        // created from.
        return ((TextView) row.findViewById(R.id.doc_record_name)).getText() + "|"
                + ((TextView) row.findViewById(R.id.doc_record_language)).getText() + "|"
                + ((TextView) row.findViewById(R.id.doc_record_dst)).getText() + "|"
                + shadowOf(((ImageView) row.findViewById(R.id.doc_record_type)).getDrawable()).getCreatedFromResId();
    }
}

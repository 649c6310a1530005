/*
 * Robolectric tests for the record-translate screen, run as a signed-in VIP user with the
 * RECORD_AUDIO permission granted. Each test builds the activity, then drives it by clicking its
 * views and the dialogs it opens. The record helper waits on the main looper for a new result row.
 * The assertions then reach into that row's bubble and its action bar for copy, share and collect.
 * A second test checks the gates in front of recording: first the permission, then the VIP check.
 */
package com.belnorex.module_translate.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belnorex.login_vip_module.activity.VipActivity;
import com.belnorex.module_translate.R;
import com.lanvevik.toen.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.velvivel.TranslateDao;

@RunWith(RobolectricTestRunner.class)
public class RecordTranslateActivityTest {

    private Application app;
    /**
     * Assigned by each test before it calls record, which reads it.
     */
    private RecordTranslateActivity activity;

    @Before
    public void setUp() {
        // Must run before the activity is built, so its requests reach StubBackend and the router
        // uses this test's Application.
        AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    /** Record button, then the tip dialog's voice choice; returns the new bubble's row. */
    private ViewGroup record(int button) {
        ViewGroup results = activity.findViewById(R.id.structure_result);
        int count = results.getChildCount();
        // Every click in these tests is preceded by setting this flag, so each click passes the
        // activity's clickEnabled check.
        activity.clickEnabled = true;
        activity.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_voice).performClick();
        // The row count is taken before the click, so waiting for it to grow waits for the answer
        // that arrives through the main looper.
        await(() -> results.getChildCount() > count);
        // The new row sits at the old count; for example, with 0 rows before, the bubble is child
        // 0.
        return (ViewGroup) results.getChildAt(count);
    }

    private static ViewGroup actions(ViewGroup row, int bubble) {
        // Child 3 of a bubble holds its action buttons. In this test the left recording's bubble
        // is row child 1 and the right recording's bubble is row child 0.
        return (ViewGroup) ((ViewGroup) row.getChildAt(bubble)).getChildAt(3);
    }

    @Test
    public void recordLeftAndRightBubblesCopyShareCollect() {
        // User 81 is the id the history and collection counts are later checked against.
        AppTestSupport.storeVipLogin(81);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.buildActivity(RecordTranslateActivity.class).setup().get();
        TextView left = activity.findViewById(R.id.left_language_tv);
        TextView right = activity.findViewById(R.id.right_language_tv);
        activity.findViewById(R.id.mDstLgTv_out).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.language_list);
        // Picks list position 4, which the next line expects to be 日语 as the right-hand language.
        list.performItemClick(list.getChildAt(4), 4, 4);
        assertEquals("日语", right.getText().toString());

        // Left bubble (arrow first): copy and share.
        ViewGroup row = record(R.id.mRecordLeftTv);
        // The text view is child 1 of the bubble, and it shows the backend's answer for the chosen
        // target language.
        assertEquals("[jp] 语音 32000 字节", ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(1)).getText().toString());
        // Action 0 of the left bubble copies the text to the clipboard.
        actions(row, 1).getChildAt(0).performClick();
        assertEquals("[jp] 语音 32000 字节", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        activity.clickEnabled = true;
        actions(row, 1).getChildAt(1).performClick();
        // The share action starts a chooser, and the text to share sits in the Intent wrapped
        // under EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[jp] 语音 32000 字节", share.getStringExtra(Intent.EXTRA_TEXT));

        // Swapped: speaks Japanese into Chinese, the bubble on the right with collect / uncollect.
        activity.findViewById(R.id.mChangeIv).performClick();
        assertEquals("日语", left.getText().toString());
        row = record(R.id.mRecordRightTv);
        assertEquals("[zh] 语音 32000 字节", ((TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(1)).getText().toString());
        activity.clickEnabled = true;
        // On the right bubble, action 1 collects; the toast confirms it and one history row is
        // counted for user 81.
        actions(row, 0).getChildAt(1).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TranslateDao.countHistory(81));
        activity.clickEnabled = true;
        // Action 2 undoes the collect; afterwards history counts 0, while collections count 2.
        actions(row, 0).getChildAt(2).performClick();
        assertEquals(0, TranslateDao.countHistory(81));
        assertEquals(2, TranslateDao.countCollections(81));
    }

    @Test
    public void recordNeedsPermissionThenVip() {
        // A freshly signed-in phone user has no VIP, unlike the user in the first test.
        AppTestSupport.signIn("13800000811");
        activity = Robolectric.buildActivity(RecordTranslateActivity.class).setup().get();
        activity.findViewById(R.id.mRecordLeftTv).performClick();
        // Without RECORD_AUDIO the click opens no tip dialog and starts no activity.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.clickEnabled = true;
        activity.findViewById(R.id.mRecordLeftTv).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // With the permission granted but no VIP, the click sends the user to VipActivity instead
        // of opening the tip dialog.
        assertEquals(VipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

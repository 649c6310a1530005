/*
 * Robolectric test of the main translation screen. One test takes a VIP user through translating,
 * copying, favouriting, swapping directions, pasting, clearing and deleting all records. Another
 * checks that each button opens its page and that two back presses exit. A third checks that a
 * non-VIP user is sent to the VIP page and that back shows a dialog whose negative button exits.
 * setUp resets the shared static state that the screen reads, and the helpers find views, wait for
 * started activities and press dialog buttons.
 */
package com.lanvevik.toen.activity;

import static com.lanvevik.toen.AppTestSupport.await;
import static com.lanvevik.toen.AppTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.login_vip_module.activity.VipActivity;
import com.belnorex.module_translate.activity.DocTranslateActivity;
import com.belnorex.module_translate.activity.RecordTranslateActivity;
import com.google.gson.Gson;
import com.lanvevik.toen.AppTestSupport;
import com.lanvevik.toen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.velvivel.TranslateDao;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        // The flag is static and survives between tests, so it is cleared here; only the non-VIP
        // test sets it.
        LauncherActivity.clickedShortcut = false;
        // The advert model holds only a switch with hasVip set to true, and Gson leaves every
        // other field at its default.
        AppUtil.advertModel = new Gson().fromJson("{\"switchVo\":{\"hasVip\":true}}", AdvertModel.class);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Waits for the next started activity and returns its class name.
     */
    private String started() {
        return awaitStarted().getComponent().getClassName();
    }

    private void back() {
        // Sends back as a key event, the path the screen uses for its exit handling.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idles the main looper so the clicked button's work has run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void vipTranslatesStoresFavouritesSwapsPastesAndDeletesRecords() {
        AppTestSupport.storeVipLogin(41);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, view(R.id.main_empty_text).getVisibility());

        view(R.id.main_input).setText("你好");
        click(R.id.main_translate);
        // The result arrives asynchronously, as the input tagged with its target language, "[en]
        // 你好".
        await(() -> view(R.id.main_result).getText().toString().equals("[en] 你好"));
        // Each translation adds a collection row, and the list adapter shows these rows.
        assertEquals(1, TranslateDao.countCollections(41));
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(View.GONE, view(R.id.main_empty_text).getVisibility());

        click(R.id.main_copy);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("[en] 你好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(R.id.main_favourite);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Favouriting adds a history row and sets the record's collected flag, so in this code the
        // history rows hold the favourites.
        assertEquals(1, TranslateDao.countHistory(41));
        assertEquals(1, TranslateDao.getCollectionDetails(41).get(0).getIsCollect());
        click(R.id.main_unfavourite);
        // Unfavouriting removes that history row and clears the flag.
        assertEquals(0, TranslateDao.countHistory(41));
        assertEquals(0, TranslateDao.getCollectionDetails(41).get(0).getIsCollect());

        // Both swap buttons flip the direction; after three flips the next text goes English to Chinese.
        click(R.id.main_swap);
        assertEquals("英文", view(R.id.main_swap_label).getText().toString());
        click(R.id.main_swap_label);
        assertEquals("中文（简体）", view(R.id.main_swap_label).getText().toString());
        click(R.id.main_swap);
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "hello"));
        click(R.id.main_paste);
        assertEquals("hello", view(R.id.main_input).getText().toString());
        click(R.id.main_translate);
        await(() -> view(R.id.main_result).getText().toString().equals("[zh] hello"));
        // The second translation adds a second record to the list.
        assertEquals(2, activity.adapter.getItemCount());

        click(R.id.main_clear_input);
        // main_clear_input empties the result, while main_clear below empties the input.
        assertEquals("", view(R.id.main_result).getText().toString());
        view(R.id.main_input).setText("again");
        click(R.id.main_clear);
        assertEquals("", view(R.id.main_input).getText().toString());

        // Delete all: the right button only closes the dialog, the left one ("确定") deletes.
        click(R.id.main_delete_all);
        press(AlertDialog.BUTTON_POSITIVE);
        // The right button only closed the dialog, so both records remain.
        assertEquals(2, TranslateDao.countCollections(41));
        click(R.id.main_delete_all);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0, TranslateDao.countCollections(41));
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void vipButtonsOpenTheirPagesAndBackTwiceExits() {
        AppTestSupport.storeVipLogin(42);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.main_history);
        assertEquals(HistoryActivity.class.getName(), started());
        click(R.id.main_setting);
        assertEquals(SettingActivity.class.getName(), started());
        click(R.id.main_record);
        assertEquals(RecordTranslateActivity.class.getName(), started());
        click(R.id.main_doc);
        assertEquals(DocTranslateActivity.class.getName(), started());
        // The camera button opens CameraXActivity only once the permission is granted; the non-VIP
        // test shows that a denied permission starts nothing.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.main_camera);
        assertEquals(CameraXActivity.class.getName(), started());

        back();
        // The first back press only shows a toast and leaves the screen open.
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nonVipIsSentToVipPageAndBackOffersVipDialogWhoseLeaveExits() {
        AppTestSupport.signIn("13800000041");
        // A launch from the uninstall shortcut offers the VIP page once.
        LauncherActivity.clickedShortcut = true;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A shortcut launch shows a dialog right away and resets the flag, so the offer is made
        // once.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(LauncherActivity.clickedShortcut);
        ShadowDialog.getLatestDialog().dismiss();
        view(R.id.main_input).setText("你好");
        click(R.id.main_translate);
        assertEquals(VipActivity.class.getName(), started());
        // No translation is shown to a non-VIP user.
        assertEquals("", view(R.id.main_result).getText().toString());

        // Camera: denied does nothing; granted still meets the VIP check.
        click(R.id.main_camera);
        // getNextStartedActivity returns null here because nothing was started.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.main_camera);
        assertEquals(VipActivity.class.getName(), started());

        back();
        back();
        // For a non-VIP user two back presses do not exit; they leave the "温馨提示" dialog showing.
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        // NEGATIVE is the leave button, and it finishes the activity.
        assertTrue(activity.isFinishing());
    }
}

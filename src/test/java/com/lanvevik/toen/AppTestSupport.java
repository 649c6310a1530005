/*
 * Static helpers shared by the app's Robolectric tests. startBackend points backend.url at
 * StubBackend and rebinds the router to the current Application. await and awaitStarted turn the
 * app's asynchronous answers into blocking waits by running the main looper until a condition
 * holds, for up to ten seconds. signIn and storeVipLogin save a login through AppUtil, either by
 * calling the server through call or from a fixed VIP JSON. assertAlbumPicks feeds prepared images
 * and document URIs to a screen's album handler and reads the results from the activities it
 * starts.
 */
package com.lanvevik.toen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.net.ApiClient;
import com.belnorex.base.utils.AppUtil;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.StubBackend;

/** Test helpers: the backend stand-in, waiting for answers on the main looper, and a signed-in user. */
public final class AppTestSupport {

    /**
     * Only static helpers; no instances.
     */
    private AppTestSupport() {
    }

    /**
     * Starts the backend stand-in and points the router at this test's Application: the router
     * keeps the first Application it was started with, and Robolectric makes a new one per test.
     */
    public static void startBackend() {
        // Set on every call; tests that want an unreachable backend overwrite backend.url after
        // calling this.
        System.setProperty("backend.url", StubBackend.start());
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            // The field is static, so it is set with a null receiver. This replaces the
            // Application from an earlier test with the current one.
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from the io thread). */
    public static void await(BooleanSupplier condition) {
        // Ten seconds from now is the deadline for the whole wait.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling first delivers whatever the io thread has posted before the condition is
            // checked.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives the io thread time to post its answer before the next
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last check after the deadline, failing with a message if the condition is still
        // false.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Waits for the next activity the app starts (router navigation included) and returns its intent. */
    public static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the Intent off Robolectric's queue, so each call returns a
        // different start. The array lets the lambda hand that Intent out.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Signs a new phone user in through the server, the way the login page does, and stores the login. */
    public static LoginModel signIn(String phone) {
        // The same map is reused, so the login request carries both the phone and the code.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The answer to the send request is ignored; the call only has to finish before the code
        // is read.
        call("api/sms/send", params, Object.class);
        // The code is read from StubBackend, which recorded what it sent for this phone.
        params.put("code", StubBackend.lastSmsCode(phone));
        LoginModel login = call("api/login/phone", params, LoginModel.class);
        AppUtil.saveLoginResponse(login);
        return login;
    }

    /** Stores a VIP's login for the user, so a test begins behind the VIP check. */
    public static void storeVipLogin(long userId) {
        // The JSON sets a VIP type and a far expiry time, so checks behind the VIP gate pass
        // without a server round trip.
        AppUtil.saveLoginResponse(new Gson().fromJson("{\"token\":\"t\",\"userVo\":{\"userId\":" + userId
                + ",\"vipType\":1,\"vipExpireTime\":\"2099-12-31\"}}", LoginModel.class));
    }

    /**
     * Hands a screen's album result the picks its rules cover: a 40x30 photo whose EXIF turns it
     * 90 degrees is translated upright (30x40); a downloads id that is no row number and a file
     * that is no image send nothing, not even the last photo again; a numeric downloads id is
     * read through the downloads provider.
     */
    public static void assertAlbumPicks(Consumer<Intent> albumResult) throws IOException {
        // Orientation 6 turns the 40x30 image a quarter turn, so the expected text reads 30x40.
        albumResult.accept(new Intent().setData(Uri.fromFile(jpeg("turned.jpg", 40, 30, 6))));
        assertEquals("图片文字 30x40", awaitStarted().getStringExtra("original"));
        // Without this, Robolectric would decode the three junk bytes as a bitmap, and the picks
        // meant to send nothing would send something.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.jpg");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[] {1, 2, 3});
        }
        // The id msf:5 is not a number, so no row is looked up and nothing starts.
        albumResult.accept(new Intent().setData(downloadsDocument("msf:5", junk)));
        albumResult.accept(new Intent().setData(Uri.fromFile(junk)));
        // If an earlier pick had started an activity, the next awaitStarted would return that
        // start instead, and this check would fail. That is how "sent nothing" is proven.
        albumResult.accept(new Intent().setData(downloadsDocument("5", jpeg("download.jpg", 20, 10, 0))));
        assertEquals("图片文字 20x10", awaitStarted().getStringExtra("original"));
    }

    /** Writes a plain JPEG of the size to the cache, with the EXIF orientation given (0: none). */
    private static File jpeg(String name, int width, int height, int orientation) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // With 0 the file keeps no orientation tag.
        if (orientation != 0) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            // Rewrites the file with the tag after it was compressed.
            exif.saveAttributes();
        }
        return file;
    }

    /**
     * Registers the system's downloads document provider and, behind it, a downloads provider
     * whose public_downloads row of the id holds the file's path; returns the document's URI.
     */
    private static Uri downloadsDocument(String documentId, File file) {
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.providers.downloads.documents";
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.name = "DownloadStorageProvider";
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The provider is registered with the documents-provider intent filter, so the authority
        // is recognised as a document provider.
        packages.addOrUpdateProvider(info);
        packages.addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // The inner downloads provider answers only a query whose path is
        // /public_downloads/<documentId>. Any other query gets an empty cursor with the DATA
        // column.
        ShadowContentResolver.registerProviderInternal("downloads", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
            @Override public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
                if (uri.getPath().equals("/public_downloads/" + documentId)) {
                    rows.addRow(new Object[] {file.getPath()});
                }
                return rows;
            }
        });
        // Document URI under the downloads-documents authority; for example, id 5 maps to the
        // public_downloads/5 row.
        return DocumentsContract.buildDocumentUri(info.authority, documentId);
    }

    /** One request through the app's client; its answer is delivered on the main looper. */
    public static <T> T call(String path, Map<String, ?> params, Class<T> type) {
        List<T> answer = new ArrayList<>();
        // Only the success value is collected; the wait below ends when the first answer is added.
        ApiClient.post(path, params, type).subscribe(answer::add);
        await(() -> !answer.isEmpty());
        // The first answer is returned; the rest are ignored.
        return answer.get(0);
    }
}

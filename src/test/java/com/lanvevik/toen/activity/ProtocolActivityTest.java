/*
 * Robolectric test of the protocol page. The page reads jumpType from its intent, shows a matching
 * title and loads the backend's "protocol/<jumpType>" address in its web view. An unknown type
 * falls back to the generic title "协议".
 */
package com.lanvevik.toen.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belnorex.base.net.ApiClient;
import com.lanvevik.toen.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    private static ProtocolActivity open(int jumpType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class).putExtra("jumpType", jumpType);
        return Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
    }

    private static String title(ProtocolActivity activity) {
        // Reads the title bar's second child, so the test depends on the title text sitting at
        // index 1 of that layout.
        return ((TextView) activity.binding.titleBar.getChildAt(1)).getText().toString();
    }

    @Test
    public void titleFromJumpTypeAndItsUrlLoaded() {
        AppTestSupport.startBackend();
        ProtocolActivity activity = open(5);

        assertEquals("个人信息清单", title(activity));
        // The web view's address is the ApiClient base URL plus "protocol/" and the jumpType, 5
        // here.
        assertEquals(ApiClient.baseUrl() + "protocol/5", shadowOf(activity.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void unknownJumpTypeFallsBackToGenericTitle() {
        AppTestSupport.startBackend();
        // 99 matches no known type, so the generic title is shown.
        assertEquals("协议", title(open(99)));
    }
}

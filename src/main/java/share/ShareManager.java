/*
 * Sends plain text to the system chooser, titled 分享到, so the user picks the target app.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shares a text through the system share sheet.
 */
public class ShareManager {

    private static ShareManager instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static ShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}

/*
 * Prints the text the app shows on its first screens, for running the app from the test runner. It
 * starts StubBackend and builds LauncherActivity through Robolectric. If a dialog is showing, its
 * texts are printed and its agree button is clicked; otherwise the launcher's own texts are
 * printed. It then waits for the next activity the app starts, builds it from that Intent, and
 * prints it. printTexts walks the view tree depth-first and prints only visible, non-empty
 * TextViews.
 */
package com.lanvevik.toen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvevik.toen.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not a test: surefire runs it only by name): starts the backend
 * stand-in and the app from its launcher through the real Application, prints the screen it
 * reaches, accepts the privacy dialog and prints the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppTestSupport.startBackend();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The latest dialog is null when the launcher opened none, so both branches below are
        // needed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("PrivacyDialog over " + launcher.getClass().getSimpleName(), dialog.getWindow().getDecorView());
            dialog.findViewById(R.id.agree).performClick();
        } else {
            print(launcher.getClass().getSimpleName(), launcher.getWindow().getDecorView());
        }
        // Waits for the launcher's next navigation, whether it followed the agree click or came
        // straight from the launcher.
        Intent next = AppTestSupport.awaitStarted();
        // Passing the Intent on gives the reached activity the same extras the app sent.
        Activity reached = Robolectric.buildActivity(activityClass(next), next).setup().get();
        print(reached.getClass().getSimpleName(), reached.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class comes from the Intent's component name; a name that cannot be loaded fails
            // the run.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(String screen, View root) {
        System.out.println("=== Screen: " + screen);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden view's children are skipped as well, since the return happens before the walk
        // into them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out so that only readable lines are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Builds an AlertDialog once in the constructor, with the message run through
 * ContentParse.getRichText, and forwards both buttons to one BtnClickListener. The listener is
 * read when a button is pressed, not when the dialog is built, so setBtnClickListener must be
 * called before show. The AlertDialog closes itself after either button.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.belnorex.base.utils.ContentParse;

/**
 * A title, a message (its "[jump=N]" parts open protocol pages) and two buttons; the listener
 * hears which one was pressed, and the dialog closes.
 */
public class ConfirmDialog {

    public interface BtnClickListener {
        /** isRight: the right button was pressed, else the left one. */
        void onBtnClick(boolean isRight);
    }

    private final AlertDialog dialog;
    private BtnClickListener listener;

    public ConfirmDialog(Context context, String title, String message, String leftText, String rightText) {
        // The left text goes on the negative button and the right text on the positive one,
        // matching onBtnClick's false and true.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(ContentParse.getRichText(context, message, false, android.R.color.holo_blue_dark))
                .setNegativeButton(leftText, (d, which) -> listener.onBtnClick(false))
                .setPositiveButton(rightText, (d, which) -> listener.onBtnClick(true))
                .create();
    }

    public void setBtnClickListener(BtnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

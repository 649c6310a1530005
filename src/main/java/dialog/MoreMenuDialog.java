/*
 * Wires three menu views to one listener, which receives the item's 1-based number after the
 * dialog closes.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

import com.belnorex.module_translate.R;

/**
 * The input screen's more menu: 1 speech input, 2 photo from the album, 3 favourites.
 */
public class MoreMenuDialog extends Dialog {

    public interface OnMenuItemListener {
        void onMenuItemSelected(int position);
    }

    public MoreMenuDialog(Context context, OnMenuItemListener listener) {
        super(context);
        setContentView(R.layout.dialog_toolbar_input);
        int[] items = {R.id.menu_record, R.id.menu_photo, R.id.menu_collection};
        for (int i = 0; i < items.length; i++) {
            // A fresh effectively final copy of i + 1 is captured on each pass, since the lambda
            // cannot use the loop variable; the first view therefore reports 1, not 0.
            int position = i + 1;
            findViewById(items[i]).setOnClickListener(v -> {
                dismiss();
                listener.onMenuItemSelected(position);
            });
        }
    }
}

/*
 * Runs a check on every global layout of the view tree. The check compares the window's visible
 * frame with the root view's height to decide whether the soft keyboard is up. It lifts the anchor
 * by exactly the part the frame would cut off, and reports only changes of that state to the
 * PopupListener. setAnchor and setPopupListener can be called at any time, since each pass reads
 * the fields afresh.
 */
package com.lanvevik.toen.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Watches the soft keyboard: tells the listener when it shows or hides, and keeps the anchor view
 * above it.
 */
public class FloatOnKeyboardLayout extends LinearLayout {

    public interface PopupListener {
        void onPopupChanged(boolean isVisible);
    }

    private android.view.View anchor;
    private PopupListener listener;
    /**
     * This is the last reported state, starting false, so a first pass with the keyboard hidden
     * reports nothing.
     */
    private boolean keyboardVisible;

    public FloatOnKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboard);
    }

    public void setAnchor(android.view.View anchor) {
        this.anchor = anchor;
    }

    public void setPopupListener(PopupListener listener) {
        this.listener = listener;
    }

    private void checkKeyboard() {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        // With a root height of 2000, the frame's bottom must be above 1500 for the keyboard to
        // count as shown.
        int screenHeight = getRootView().getHeight();
        // The keyboard counts as shown when it covers more than a quarter of the screen.
        boolean visible = screenHeight - frame.bottom > screenHeight / 4;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Adding the current translation back measures from the laid-out position. For
            // example, laid-out top 1700, height 100, current translation -600 (so location 1100)
            // and frame.bottom 1200 give 1100 + 600 + 100 - 1200 = 600, and a lift of -600.
            int overlap = location[1] - (int) anchor.getTranslationY() + anchor.getHeight() - frame.bottom;
            // When the keyboard is hidden or the anchor already fits, the translation resets to 0,
            // so the anchor returns to its laid-out place.
            anchor.setTranslationY(visible && overlap > 0 ? -overlap : 0);
        }
        if (visible != keyboardVisible) {
            keyboardVisible = visible;
            if (listener != null) {
                listener.onPopupChanged(visible);
            }
        }
    }
}

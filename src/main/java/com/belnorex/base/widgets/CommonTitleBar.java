/*
 * Builds its two children in code, with no layout file: a text back arrow first and the title
 * after it, centred vertically in a horizontal LinearLayout. The title stays empty until setTitle
 * is called.
 */
package com.belnorex.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar: a back arrow that closes the screen, and the title.
 */
public class CommonTitleBar extends LinearLayout {

    private final TextView titleView;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("〈");
        back.setTextSize(20);
        // Padding is in raw pixels while the text sizes are in sp, so the tap area does not scale
        // with screen density.
        back.setPadding(30, 20, 30, 20);
        back.setOnClickListener(v -> {
            // In a non-Activity context the tap does nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        addView(back);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}

/*
 * Installs a length filter on an EditText that also shows a toast whenever typed or pasted text
 * had to be cut. setFilters replaces any filters the field already had.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class LimitEditLengthUtil {

    /** Caps the field at max characters; input past that is cut and a toast names the field. */
    public static void limitEditLen(Context context, EditText editText, int max, String name) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
                // LengthFilter returns null when the input fits as typed, and the kept part,
                // possibly empty, when it had to be shortened.
                if (kept != null) {
                    ToastCommon.showMyToast(context, name + "最多" + max + "位");
                }
                return kept;
            }
        }});
    }
}

/*
 * Stand-in for Material Components' ChipTextInputComboView: a chip text view x and the static
 * formatter a, which gives the number in the text as two digits, or "" when it is no number.
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

public final class ChipTextInputComboView extends FrameLayout {
    public final TextView x;

    public ChipTextInputComboView(Context context) {
        super(context);
        x = new TextView(context);
        addView(x);
    }

    public static String a(ChipTextInputComboView view, CharSequence text) {
        try {
            return String.format(Locale.ROOT, "%02d", Integer.parseInt(text.toString()));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}

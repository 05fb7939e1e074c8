/*
 * Text watcher that mirrors an input field into the combo view's text view. It passes the text
 * through the view's static formatter and shows the formatted "00" whenever the input is empty.
 */
package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import unnamed.SimpleTextWatcher;

public final class a extends SimpleTextWatcher {
    public final ChipTextInputComboView chipTextInputComboView;

    public a(ChipTextInputComboView chipTextInputComboView) {
        this.chipTextInputComboView = chipTextInputComboView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean isEmpty = TextUtils.isEmpty(editable);
        TextView textView = chipTextInputComboView.x;
        if (isEmpty) {
            textView.setText(ChipTextInputComboView.a(chipTextInputComboView, "00"));
            return;
        }
        String formatted = ChipTextInputComboView.a(chipTextInputComboView, editable);
        // The formatter can also return empty text for non-empty input, so this second check falls
        // back to "00" as well.
        if (TextUtils.isEmpty(formatted)) {
            formatted = ChipTextInputComboView.a(chipTextInputComboView, "00");
        }
        textView.setText(formatted);
    }
}

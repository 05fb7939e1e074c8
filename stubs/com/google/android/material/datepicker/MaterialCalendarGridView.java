/* Stand-in for Material Components' MaterialCalendarGridView: a GridView of one month's days; a() is its MonthGridAdapter. */
package com.google.android.material.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import unnamed.MonthGridAdapter;

public final class MaterialCalendarGridView extends GridView {
    public MaterialCalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonthGridAdapter a() {
        return (MonthGridAdapter) getAdapter();
    }
}

/*
 * View holder for one labelled month: it finds the title text view and month grid inside the row
 * layout, marks the title as an accessibility heading, and can hide the title.
 */
package com.google.android.material.datepicker;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldefen.app.R;

import java.util.WeakHashMap;

import unnamed.ItemViewHolder;
import unnamed.TagProperty;
import unnamed.ViewState;

public final class b extends ItemViewHolder {
    public final TextView u;
    public final MaterialCalendarGridView v;

    public b(LinearLayout linearLayout, boolean showTitle) {
        super(linearLayout);
        this.u = (TextView) linearLayout.findViewById(R.id.month_title);
        WeakHashMap viewRegistry = ViewState.viewRegistry;
        // Marks the month title as an accessibility heading.
        new TagProperty(R.id.tag_accessibility_heading, Boolean.class, 0, 28, 3).set(this.u, Boolean.TRUE);
        this.v = (MaterialCalendarGridView) linearLayout.findViewById(R.id.month_grid);
        // Visibility 8 is View.GONE, so a hidden title takes no layout space at all.
        if (!showTitle) {
            this.u.setVisibility(8);
        }
    }
}

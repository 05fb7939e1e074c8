/*
 * View holder for one labelled month: it finds the title text view and month grid inside the row
 * layout, marks the title as an accessibility heading, and can hide the title.
 */
package com.google.android.material.datepicker;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldefen.app.R;

import unnamed.ItemViewHolder;
import unnamed.TagProperty;

public final class b extends ItemViewHolder {
    public final TextView monthTitle;
    public final MaterialCalendarGridView monthGrid;

    public b(LinearLayout linearLayout, boolean showTitle) {
        super(linearLayout);
        this.monthTitle = linearLayout.findViewById(R.id.month_title);
        // Marks the month title as an accessibility heading.
        new TagProperty(R.id.tag_accessibility_heading, Boolean.class, 0, Build.VERSION_CODES.P, 3).set(this.monthTitle, Boolean.TRUE);
        this.monthGrid = linearLayout.findViewById(R.id.month_grid);
        // A hidden title takes no layout space at all.
        if (!showTitle) {
            this.monthTitle.setVisibility(View.GONE);
        }
    }
}

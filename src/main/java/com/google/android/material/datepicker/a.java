/*
 * Handles taps on a month grid by checking the tapped position against the grid's current adapter
 * and, for in-range cells, comparing the item against the lower bound of the range reached through
 * the month adapter's selection host.
 */
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.AdapterView;

import unnamed.CalendarController;
import unnamed.MonthGridAdapter;
import unnamed.SelectionHost;

public final class a implements AdapterView.OnItemClickListener {
    public final c adapter;
    public final MaterialCalendarGridView gridView;

    public a(c adapter, MaterialCalendarGridView gridView) {
        this.adapter = adapter;
        this.gridView = gridView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MonthGridAdapter gridAdapter = gridView.a();
        // Taps before firstPosition or after lastPosition fall through with no effect.
        if (i >= gridAdapter.firstPosition() && i <= gridAdapter.lastPosition()) {
            SelectionHost selectionHost = this.adapter.selectionHost;
            if (gridView.a().getItem(i) >= ((CalendarController) selectionHost.owner).range.lower.millis) {
                ((CalendarController) selectionHost.owner).select(gridView.a().getItem(i));
            }
        }
    }
}

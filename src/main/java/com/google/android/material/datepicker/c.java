/*
 * Adapter that pages through calendar months from the bounds' first page to its last, one item per
 * month. The constructor rejects bounds whose current page lies outside first..last, precomputes a
 * fixed row height and turns on stable IDs. Item IDs are the UTC start-of-month millis, so a month
 * keeps the same ID across rebinds. Each bound holder gets its title from the month found by
 * offsetting the first page by the position.
 */
package com.google.android.material.datepicker;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soldefen.app.R;

import java.util.Calendar;

import unnamed.CalendarBounds;
import unnamed.CalendarMonth;
import unnamed.Checks;
import unnamed.ItemAdapter;
import unnamed.ItemLayoutParams;
import unnamed.ItemViewHolder;
import unnamed.MonthGridAdapter;
import unnamed.SelectionHost;
import unnamed.StateChecks;
import unnamed.ThemeAttrs;
import unnamed.UtcCalendars;

public final class c extends ItemAdapter {
    /**
     * Pixel height of a month row: maxRows day cells, plus one more day height when the theme
     * attribute is true. With maxRows 6 and a 48 px day height this gives 288 px, or 336 px with
     * the extra cell.
     */
    public final int monthHeight;
    public final CalendarBounds bounds;
    public final SelectionHost selectionHost;

    public c(ContextThemeWrapper contextThemeWrapper, CalendarBounds bounds, SelectionHost selectionHost) {
        CalendarMonth firstPage = bounds.firstPage;
        CalendarMonth lastPage = bounds.lastPage;
        CalendarMonth currentPage = bounds.currentPage;
        // The required order is firstPage <= currentPage <= lastPage; either violation fails
        // before any field is set.
        if (firstPage.calendar.compareTo(currentPage.calendar) > 0) {
            Checks.fail("firstPage cannot be after currentPage");
            throw null;
        } else if (currentPage.calendar.compareTo(lastPage.calendar) > 0) {
            Checks.fail("currentPage cannot be after lastPage");
            throw null;
        } else {
            this.monthHeight = (MonthGridAdapter.maxRows * contextThemeWrapper.getResources().getDimensionPixelSize(R.dimen.mtrl_calendar_day_height)) + (ThemeAttrs.resolveBoolean(contextThemeWrapper, android.R.attr.windowFullscreen) ? contextThemeWrapper.getResources().getDimensionPixelSize(R.dimen.mtrl_calendar_day_height) : 0);
            this.bounds = bounds;
            this.selectionHost = selectionHost;
            // The stable-ID flag may not change while observers are attached; here it is set once,
            // inside the constructor.
            if (this.observers.hasObservers()) {
                StateChecks.fail("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
                throw null;
            }
            this.stableIds = true;
        }
    }

    @Override
    public final int getItemCount() {
        return this.bounds.monthCount;
    }

    @Override
    public final long getItemId(int i) {
        // Adds i months to a UTC copy of the first page and pins the day of month to 1.
        // Position 3 from a January first page yields the millis of 1 April.
        Calendar calendar = UtcCalendars.copy(this.bounds.firstPage.calendar);
        calendar.add(Calendar.MONTH, i);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Calendar monthStart = UtcCalendars.copy(calendar);
        monthStart.get(Calendar.MONTH);
        monthStart.get(Calendar.YEAR);
        monthStart.getMaximum(Calendar.DAY_OF_WEEK);
        monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        monthStart.getTimeInMillis();
        return monthStart.getTimeInMillis();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        b monthViewHolder = (b) itemViewHolder;
        // Builds the month for position i the same way getItemId does, by adding i months to a
        // copy of the first page.
        Calendar calendar = UtcCalendars.copy(bounds.firstPage.calendar);
        calendar.add(Calendar.MONTH, i);
        CalendarMonth month = new CalendarMonth(calendar);
        monthViewHolder.monthTitle.setText(month.displayName());
        MaterialCalendarGridView materialCalendarGridView = monthViewHolder.monthGrid.findViewById(R.id.month_grid);
        // A grid already showing this same month is only invalidated; otherwise a new
        // MonthGridAdapter is built for the month and bounds.
        if (materialCalendarGridView.a() != null && month.equals(materialCalendarGridView.a().month)) {
            materialCalendarGridView.invalidate();
            materialCalendarGridView.a().getClass();
        } else {
            materialCalendarGridView.setAdapter(new MonthGridAdapter(month, bounds));
        }
        materialCalendarGridView.setOnItemClickListener(new a(this, materialCalendarGridView));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_month_labeled, viewGroup, false);
        // With the theme attribute set, the row gets the fixed monthHeight and a visible title;
        // otherwise the inflated layout params stay and the title is hidden.
        if (ThemeAttrs.resolveBoolean(viewGroup.getContext(), android.R.attr.windowFullscreen)) {
            linearLayout.setLayoutParams(new ItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.monthHeight));
            return new b(linearLayout, true);
        }
        return new b(linearLayout, false);
    }
}

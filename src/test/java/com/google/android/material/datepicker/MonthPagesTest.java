/*
 * Robolectric tests of the date picker's month pages, built over 2024 months at UTC midnight. They
 * check the item count and ids, the month title's visibility under a fullscreen or a plain theme,
 * and binding a month with reuse of its grid adapter. They also check selecting a day by tapping
 * the grid, that taps outside the month or before 10 February select nothing, and that a current
 * month outside the range is refused with IllegalArgumentException.
 */
package com.google.android.material.datepicker;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class MonthPagesTest {
    /**
     * Month indexes are 0-based as in Calendar, so m(1) is February 2024, keyed by its first day.
     */
    static CalendarMonth m(int month) { return new CalendarMonth(utc(month, 1)); }

    /**
     * clear() zeroes every field first, so the result is exactly midnight UTC with no time of day
     * left over from getInstance.
     */
    static Calendar utc(int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(2024, month, day);
        return c;
    }

    /**
     * The month title shows under the fullscreen theme and is GONE under the plain one, as
     * pagesBindAndSelect checks.
     */
    static ContextThemeWrapper ctx(boolean full) {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), full ? android.R.style.Theme_Material_Light_NoActionBar_Fullscreen : android.R.style.Theme_Material_Light_NoActionBar);
    }

    CalendarController owner = new CalendarController(utc(1, 10).getTimeInMillis());

    /**
     * Pages run from month first to month last, with February always passed as the current month,
     * so a range that leaves out February makes the constructor throw.
     */
    c adapter(ContextThemeWrapper ctx, int first, int last) {
        return new c(ctx, new CalendarBounds(m(first), m(last), m(1)), new SelectionHost(owner));
    }

    @Test
    public void pagesBindAndSelect() {
        ContextThemeWrapper ctx = ctx(true);
        c pages = adapter(ctx, 0, 2);
        assertEquals(3, pages.getItemCount());
        assertTrue(pages.stableIds);
        // Item ids are each month's start in UTC millis, so position 2 in a range starting in
        // January gives 1 March 2024.
        assertEquals(utc(2, 1).getTimeInMillis(), pages.getItemId(2));
        b holder = (b) pages.onCreateViewHolder(new FrameLayout(ctx));
        assertEquals(0, holder.monthTitle.getVisibility());
        assertTrue(holder.monthTitle.isAccessibilityHeading());
        assertEquals(pages.monthHeight, holder.itemView.getLayoutParams().height);
        ContextThemeWrapper plain = ctx(false);
        assertEquals(View.GONE, ((b) adapter(plain, 0, 2).onCreateViewHolder(new FrameLayout(plain))).monthTitle.getVisibility());
        pages.onBindViewHolder(holder, 1);
        assertEquals("February 2024", holder.monthTitle.getText().toString());
        MonthGridAdapter grid = holder.monthGrid.a();
        assertEquals(m(1), grid.month);
        // Binding the same month again must keep the grid's existing adapter rather than make a
        // new one.
        pages.onBindViewHolder(holder, 1);
        assertSame(grid, holder.monthGrid.a());
        int day1 = grid.firstPosition();
        // firstPosition is the cell of day 1, so the cell 14 further on is 15 February, selected
        // as that day's UTC midnight.
        holder.monthGrid.performItemClick(null, day1 + 14, 0);
        assertEquals(utc(1, 15).getTimeInMillis(), (long) owner.selection);
        pages.onBindViewHolder(holder, 2);
        assertEquals(m(2), holder.monthGrid.a().month);
    }

    @Test
    public void tapsOutsideMonthOrBeforeLowerChangeNothing() {
        ContextThemeWrapper ctx = ctx(false);
        c pages = adapter(ctx, 0, 2);
        b holder = (b) pages.onCreateViewHolder(new FrameLayout(ctx));
        pages.onBindViewHolder(holder, 1);
        // Eight cells past day 1 is 9 February, a day before the 10 February the controller was
        // built with, so this tap must not select it.
        holder.monthGrid.performItemClick(null, holder.monthGrid.a().firstPosition() + 8, 0);
        pages.onBindViewHolder(holder, 2);
        MonthGridAdapter grid = holder.monthGrid.a();
        // The cells just before day 1 and just past the last day lie outside March, so neither tap
        // may select anything.
        holder.monthGrid.performItemClick(null, grid.firstPosition() - 1, 0);
        holder.monthGrid.performItemClick(null, grid.lastPosition() + 1, 0);
        assertNull(owner.selection);
    }

    @Test
    public void currentPageOutsideIsRefused() {
        // {2, 3} puts the first month after February and {0, 0} puts the last month before it, and
        // each must fail with its own message.
        for (int[] fl : new int[][] {{2, 3}, {0, 0}}) {
            try {
                adapter(ctx(false), fl[0], fl[1]);
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals(fl[0] == 2 ? "firstPage cannot be after currentPage" : "currentPage cannot be after lastPage", e.getMessage());
            }
        }
    }
}

/* The months a calendar pages through: first and last page, the current page and the month count. */
package unnamed;

import java.util.Calendar;

public final class CalendarBounds {
    public final CalendarMonth firstPage;
    public final CalendarMonth lastPage;
    public final CalendarMonth currentPage;
    public final int monthCount;

    public CalendarBounds(CalendarMonth firstPage, CalendarMonth lastPage, CalendarMonth currentPage) {
        this.firstPage = firstPage;
        this.lastPage = lastPage;
        this.currentPage = currentPage;
        Calendar first = firstPage.calendar;
        Calendar last = lastPage.calendar;
        this.monthCount = (last.get(Calendar.YEAR) - first.get(Calendar.YEAR)) * 12 + last.get(Calendar.MONTH) - first.get(Calendar.MONTH) + 1;
    }
}

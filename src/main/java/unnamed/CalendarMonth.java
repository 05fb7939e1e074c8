/*
 * One month as a UTC calendar at its first day; months are equal when their year and month are,
 * and displayName gives the month's name and year.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarMonth {
    public final Calendar calendar;

    public CalendarMonth(Calendar calendar) {
        this.calendar = UtcCalendars.copy(calendar);
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
    }

    public String displayName() {
        return calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + calendar.get(Calendar.YEAR);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarMonth && calendar.equals(((CalendarMonth) other).calendar);
    }

    @Override
    public int hashCode() {
        return calendar.hashCode();
    }
}

/* UTC calendars: copy gives the start, in UTC, of the given calendar's day. */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcCalendars {
    public static Calendar copy(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}

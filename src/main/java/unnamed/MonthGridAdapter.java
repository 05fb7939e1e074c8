/*
 * Grid adapter of one month's days, a week a row starting on the calendar's first day of the week:
 * blank cells up to firstPosition, then one cell per day up to lastPosition. getItem gives the
 * day's UTC millis.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;

public final class MonthGridAdapter extends BaseAdapter {
    public static final int maxRows = 6;
    public final CalendarMonth month;
    public final CalendarBounds bounds;

    public MonthGridAdapter(CalendarMonth month, CalendarBounds bounds) {
        this.month = month;
        this.bounds = bounds;
    }

    public int firstPosition() {
        Calendar calendar = month.calendar;
        return (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
    }

    public int lastPosition() {
        return firstPosition() + month.calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1;
    }

    @Override
    public int getCount() {
        return lastPosition() + 1;
    }

    @Override
    public Long getItem(int position) {
        return month.calendar.getTimeInMillis() + (position - firstPosition()) * 86400000L;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView day = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        day.setText(position < firstPosition() ? "" : String.valueOf(position - firstPosition() + 1));
        return day;
    }
}

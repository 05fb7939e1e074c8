/* A calendar's selectable range, from its lower bound on, and the selected day (UTC millis). */
package unnamed;

public final class CalendarController {
    public final Range range;
    public Long selection;

    public CalendarController(long lowerMillis) {
        this.range = new Range(new Day(lowerMillis));
    }

    public void select(long dayMillis) {
        this.selection = dayMillis;
    }

    public static final class Range {
        public final Day lower;

        public Range(Day lower) {
            this.lower = lower;
        }
    }

    public static final class Day {
        public final long millis;

        public Day(long millis) {
            this.millis = millis;
        }
    }
}

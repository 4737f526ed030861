package unnamed;

import java.util.Calendar;

public final class CalendarBounds {
    public Long selection;

    // Computes the default bounds (January 1900 and December 2100); the results are not kept.
    static {
        long start = jg2.a(1900, 0).f;
        Calendar calendar = jv3.c(null);
        calendar.setTimeInMillis(start);
        jv3.a(calendar).getTimeInMillis();
        long end = jg2.a(2100, 11).f;
        Calendar calendar2 = jv3.c(null);
        calendar2.setTimeInMillis(end);
        jv3.a(calendar2).getTimeInMillis();
    }
}

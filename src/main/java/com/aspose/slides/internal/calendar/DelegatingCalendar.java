/*
 * Calendar2 implementation that hands year, month, day, day-of-week, era and date-building queries
 * to a GregorianCalendar helper created with this calendar and DateTimeHelper's era info. Only the
 * two-digit-year window is handled locally: it is defaulted on first read, range-checked against
 * the helper's maximum year, and carried over when cloning.
 */
package com.aspose.slides.internal.calendar;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.calendar2.DateTimeHelper;
import com.aspose.slides.internal.calendar2.GregorianCalendar;
import com.aspose.slides.ms.System.DateTime;

public class DelegatingCalendar extends Calendar2 {
    public static int defaultEra = 1;
    GregorianCalendar helper = new GregorianCalendar(this, DateTimeHelper.getEraInfo());

    @Override
    public int getDayOfMonth(DateTime time) {
        return helper.getDayOfMonth(time);
    }

    @Override
    public int getEra(DateTime time) {
        return helper.getEra(time);
    }

    @Override
    public int getDayOfWeek(DateTime time) {
        return helper.getDayOfWeek(time);
    }

    @Override
    public int getMonth(DateTime time) {
        return helper.getMonth(time);
    }

    @Override
    public int getTwoDigitYearMax() {
        // -1 marks an unset window, so the first read stores the default 2572, and later reads
        // return whatever was stored or set.
        if (twoDigitYearMax == -1) {
            twoDigitYearMax = 2572;
        }
        return twoDigitYearMax;
    }

    @Override
    public DateTime toDateTime(int year, int month, int day,
                                int hour, int minute, int second, int millisecond, int era) {
        return helper.toDateTime(year,month,day,hour,minute,second,millisecond,era);
    }

    @Override
    public DateTime getMaxSupportedDateTime() {
        return DateTime.MaxValue.copyValue();
    }

    @Override
    public int[] getEras() {
        return helper.getMonthStartDays();
    }

    @Override
    public DateTime getMinSupportedDateTime() {
        return DateTime.MinValue.copyValue();
    }

    @Override
    public int getYear(DateTime time) {
        return helper.getYear(time);
    }

    @Override
    public void setTwoDigitYearMax(int twoDigitYearMax) {
        // The read-only check comes before validation; accepted values run from 99 up to the
        // helper's maximum year inclusive.
        super.checkReadOnly();
        if (twoDigitYearMax < 99 || twoDigitYearMax > helper.getMaxYear()) {
            throw new ArgumentOutOfRangeException("year");
        }
        this.twoDigitYearMax = twoDigitYearMax;
    }

    @Override
    public Object deepClone() {
        DelegatingCalendar c = new DelegatingCalendar();
        // Going through the getter means an unset window is copied as the resolved default 2572
        // rather than as -1.
        c.setTwoDigitYearMax(getTwoDigitYearMax());
        return c;
    }

    @Override
    public int getEraCount() {
        return 1;
    }
}

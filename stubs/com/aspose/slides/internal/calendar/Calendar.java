/*
 * Gregorian calendar stub with a single era numbered 1: date parts come straight from DateTime,
 * and toDateTime adds the time of day, as ticks, to the ticks of the date.
 */
package com.aspose.slides.internal.calendar;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.DateTime;

/**
 * Stand-in for the library's .NET Gregorian calendar (not in the tree): written from its callers under com/aspose.
 * One era (AD), years 1 to 9999; the date parts come from DateTime itself.
 */
public class Calendar extends Calendar2 {

    @Override
    public int getDayOfMonth(DateTime dateTime) {
        return dateTime.getDay();
    }

    @Override
    public int getDayOfWeek(DateTime dateTime) {
        return dateTime.getDayOfWeek();
    }

    @Override
    public int[] getEras() {
        return new int[] {1};
    }

    @Override
    public int getMonth(DateTime dateTime) {
        return dateTime.getMonth();
    }

    @Override
    public int getYear(DateTime dateTime) {
        return dateTime.getYear();
    }

    @Override
    public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond,
            int era) {
        if (era != 0 && era != 1) {
            throw new ArgumentOutOfRangeException("era");
        }
        DateTime date = new DateTime(year, month, day);
        return new DateTime(date.getTicks() + timeToTicks(hour, minute, second, millisecond));
    }

    @Override
    public int getEraCount() {
        return 1;
    }

    @Override
    public int getEra(DateTime dateTime) {
        return 1;
    }

    @Override
    public int getTwoDigitYearMax() {
        if (twoDigitYearMax == -1) {
            twoDigitYearMax = 2029;
        }
        return twoDigitYearMax;
    }

    @Override
    public Object deepClone() {
        Calendar c = new Calendar();
        c.twoDigitYearMax = twoDigitYearMax;
        return c;
    }
}

/*
 * Calendar that delegates date fields, era lookup and conversion to a GregorianCalendar helper
 * built from the Japanese era table, reporting four eras and a fixed earliest supported date. The
 * two-digit-year limit defaults lazily to 99 on first read. Its setter requires a writable
 * instance and a value from 99 up to the helper's maximum year.
 */
package com.aspose.slides.internal.calendar;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.calendar2.DateTimeHelper;
import com.aspose.slides.internal.calendar2.GregorianCalendar;
import com.aspose.slides.ms.System.DateTime;

public class JapaneseCalendar extends Calendar2 {
    public JapaneseCalendar() {
        calendarData = new GregorianCalendar(this, DateTimeHelper.getJapaneseEraInfo());
    }

    @Override
    public int getDayOfMonth(DateTime dateTime) {
        return calendarData.getDayOfMonth(dateTime);
    }

    @Override
    public int getEra(DateTime dateTime) {
        return calendarData.getEra(dateTime);
    }

    @Override
    public int getDayOfWeek(DateTime dateTime) {
        return calendarData.getDayOfWeek(dateTime);
    }

    @Override
    public int getMonth(DateTime dateTime) {
        return calendarData.getMonth(dateTime);
    }

    @Override
    public int getTwoDigitYearMax() {
        // Replaces the -1 unset marker, and the default equals the lowest value setTwoDigitYearMax
        // accepts.
        if (twoDigitYearMax == -1)
            twoDigitYearMax = 99;
        return twoDigitYearMax;
    }

    @Override
    public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era) {
        return calendarData.toDateTime(year, month, day, hour, minute, second, millisecond, era);
    }

    @Override
    public DateTime getMaxSupportedDateTime() {
        return DateTime.MaxValue.copyValue();
    }

    @Override
    public Object deepClone() {
        JapaneseCalendar calendar = new JapaneseCalendar();
        // The value is copied through the validating setter on a fresh, writable instance, so the
        // read-only check passes.
        calendar.setTwoDigitYearMax(getTwoDigitYearMax());
        return calendar;
    }

    @Override
    public int getEraCount() {
        // A fixed count that does not consult the helper's era table.
        return 4;
    }

    @Override
    public int[] getEras() {
        return calendarData.getMonthStartDays();
    }

    @Override
    public DateTime getMinSupportedDateTime() {
        return minDate;
    }

    @Override
    public int getYear(DateTime dateTime) {
        return calendarData.getYear(dateTime);
    }

    @Override
    public void setTwoDigitYearMax(int value) {
        super.checkReadOnly();
        if (value < 99 || value > calendarData.getMaxYear())
            throw new ArgumentOutOfRangeException("year");
        twoDigitYearMax = value;
    }

    /**
     * Shared static instance that getMinSupportedDateTime returns directly rather than through
     * copyValue as the base class does.
     */
    final static DateTime minDate = new DateTime(1868, 9, 8);
    GregorianCalendar calendarData;
}

/*
 * Calendar whose date fields, eras and conversions are all delegated to a GregorianCalendar helper
 * built from the Chinese era table. Only the two-digit-year limit is handled locally. Its default
 * is filled in lazily on first read, and setting it requires a writable instance and a value
 * between 99 and the helper's maximum year.
 */
package com.aspose.slides.internal.calendar;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.calendar2.DateTimeHelper;
import com.aspose.slides.internal.calendar2.GregorianCalendar;
import com.aspose.slides.ms.System.DateTime;

public class ChineseCalendar extends Calendar2 {
    public ChineseCalendar() {
        calendarData = new GregorianCalendar(this, DateTimeHelper.getChineseEraInfo());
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
        // -1 is the unset marker from the base constructor. The default is stored here so that
        // later reads return it directly.
        if (twoDigitYearMax == -1)
            twoDigitYearMax = 4362;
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
        ChineseCalendar calendar = new ChineseCalendar();
        // The value is copied through the validating setter, so it must lie in 99..getMaxYear of
        // the new helper. The new instance is writable, so checkReadOnly passes.
        calendar.setTwoDigitYearMax(getTwoDigitYearMax());
        return calendar;
    }

    @Override
    public int getEraCount() {
        return 1;
    }

    @Override
    public int[] getEras() {
        return calendarData.getMonthStartDays();
    }

    @Override
    public DateTime getMinSupportedDateTime() {
        return DateTime.MinValue.copyValue();
    }

    @Override
    public int getYear(DateTime dateTime) {
        return calendarData.getYear(dateTime);
    }

    @Override
    public void setTwoDigitYearMax(int value) {
        super.checkReadOnly();
        // This runs after checkReadOnly, so a read-only instance throws InvalidOperationException
        // even for an out-of-range value.
        if (value < 99 || value > calendarData.getMaxYear())
            throw new ArgumentOutOfRangeException("year");
        twoDigitYearMax = value;
    }

    public static int currentEra = 1;
    /**
     * Built once per instance in the constructor, and every date field lookup goes through it.
     */
    GregorianCalendar calendarData;
}

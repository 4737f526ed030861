/*
 * Converts between DateTime ticks and an arithmetic Hijri calendar built on a 30-year cycle of
 * 10631 days containing 11 leap years. Reading a date goes through getDatePart, which turns ticks
 * into a day count, estimates the year, corrects it with daysBeforeYear and then walks daysToMonth
 * for month and day. toDateTime goes the other way by summing the same tables. The hijriAdjustment
 * setting shifts every conversion by up to two days either way, and the supported range runs from
 * MinDate to DateTime.MaxValue.
 */
package com.aspose.slides.internal.calendar;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.DateTime;

/**
 * Represents time in Hijri (Islamic Lunar) calendar.
 */
public class HijriCalendar2 extends Calendar2 {
    static final DateTime MaxDate;
    static final DateTime MinDate;

    /**
     * Cumulative days before each month, from alternating 30- and 29-day months; the 13th entry,
     * 355, equals a leap year's length and bounds the month search.
     */
    static final int[] daysToMonth = {0, 30, 59, 89, 118, 148, 177, 207, 236, 266, 295, 325, 355};

    static {
        MaxDate = DateTime.MaxValue.copyValue();
        MinDate = new DateTime(622, 7, 18);
    }

    private int hijriAdjustment = 0;

    /**
     * Get/set value by which Hijri calendar should be adjusted.
     */
    public int getHijriAdjustment() {
        return hijriAdjustment;
    }

    public void setHijriAdjustment(int value) {
        // The range is checked before the read-only state, so an invalid value is rejected even on
        // a read-only calendar.
        if (value < -2 || value > 2) {
            throw new ArgumentOutOfRangeException("HijriAdjustment");
        }
        super.checkReadOnly();
        hijriAdjustment = value;
    }

    @Override
    public int getEra(DateTime time) {
        checkTicks(time.getTicks());
        return 1;
    }

    @Override
    public int[] getEras() {
        return new int[]{1};
    }

    @Override
    public DateTime getMinSupportedDateTime() {
        return MinDate;
    }

    @Override
    public DateTime getMaxSupportedDateTime() {
        return MaxDate;
    }

    @Override
    public int getDayOfMonth(DateTime time) {
        return getDatePart(time.getTicks(), 3);
    }

    @Override
    public int getDayOfWeek(DateTime time) {
        // Whole days since the DateTime origin plus one, modulo 7, gives 0 for Sunday through 6
        // for Saturday.
        return (int) (((long) (time.getTicks() / 864000000000L) + 1) % 7);
    }

    @Override
    public int getMonth(DateTime time) {
        return getDatePart(time.getTicks(), 2);
    }

    @Override
    public int getTwoDigitYearMax() {
        if (twoDigitYearMax == -1) {
            twoDigitYearMax = 1451;
        }
        return twoDigitYearMax;
    }

    @Override
    public int getYear(DateTime time) {
        return getDatePart(time.getTicks(), 0);
    }

    private static void checkEra(int era) {
        if (!(era == 0 || era == 1)) {
            throw new ArgumentOutOfRangeException("era");
        }
    }

    private static void checkYearMonth(int year, int month, int era) {
        checkYear(year, era);
        if (year == 9666 && month > 4) {
            throw new ArgumentOutOfRangeException("month");
        }
        if (month < 1 || month > 12) {
            throw new ArgumentOutOfRangeException("month");
        }
    }

    @Override
    public DateTime toDateTime(int year, int month, int day,
        int hour, int minute, int second, int millisecond, int era) {
        if (day < 1 || day > getDaysInMonth(year, month, era)) {
            throw new ArgumentOutOfRangeException("day");
        }
        long absDate = getAbsoluteDate(year, month, day);
        if (absDate < 0) {
            throw new ArgumentOutOfRangeException(null);
        }
        return new DateTime(absDate * 864000000000L + Calendar2.timeToTicks(hour, minute, second, millisecond));
    }

    private long getAbsoluteDate(int year, int month, int day) {
        // Subtracting the adjustment mirrors its addition in getDatePart, so a date built here
        // reads back as the same year, month and day.
        return daysBeforeYear(year) + daysToMonth[month - 1] + ((long) day) - 1 - getHijriAdjustment();
    }

    @Override
    public void setTwoDigitYearMax(int twoDigitYearMax) {
        super.checkReadOnly();
        if (twoDigitYearMax < 99 || twoDigitYearMax > 9666) {
            throw new ArgumentOutOfRangeException("value");
        }
        this.twoDigitYearMax = twoDigitYearMax;
    }

    public int getDaysInMonth(int year, int month, int era) {
        checkYearMonth(year, month, era);
        if (month == 12) {
            return isLeapYear(year, 0) ? 30 : 29;
        }

        // Odd months have 30 days and even months 29; only month 12 varies, gaining a 30th day in
        // leap years.
        return month % 2 == 1 ? 30 : 29;
    }

    private static void checkTicks(long ticks) {
        if (ticks < MinDate.getTicks() || ticks > MaxDate.getTicks()) {
            throw new ArgumentOutOfRangeException("time");
        }
    }

    private int getDatePart(long ticks, int part) {
        checkTicks(ticks);
        // Return the date part for this DateTime.
        long numDays = ticks / 864000000000L + 1;

        // numDays is one-based, so the first day of the DateTime range is day 1; the adjustment is
        // applied before the year search.
        numDays += getHijriAdjustment();

        // The estimate divides by the average year length 10631/30 from the base offset 227013 and
        // can be off by one year either way, which the branches below correct.
        int year = (int)(((numDays - 227013) * 30) / 10631) + 1;

        long tempTicks = daysBeforeYear(year);

        long daysInYear = (long)getDaysInYear(year, 0);
        if (numDays < tempTicks) {
            tempTicks -= daysInYear;
            year--;
        } else {
            // numDays equal to daysBeforeYear(year) is the last day of the previous year, because
            // numDays is one-based while daysBeforeYear counts days already elapsed.
            if (numDays == tempTicks) {
                year--;
                tempTicks -= (long)getDaysInYear(year, 0);
            } else {
                if (numDays > tempTicks + daysInYear) {
                    tempTicks += daysInYear;
                    year++;
                }
            }
        }
        if (part == 0) {
            return year;
        }

        // Calculate the appropriate default arguments for the part
        // of the component we are calculating.
        long numDaysSoFar = numDays - tempTicks;

        if (part == 1) {
            // Return the day of year.
            return ((int)numDaysSoFar);
        }

        int month = 1;
        // Stops at the first month whose start offset is not below the day of year, then steps
        // back one: for day 31 the loop stops at month 3 (offset 59), month becomes 2 and the day
        // is 31 - 30 = 1.
        while (month <= 12 && numDaysSoFar > daysToMonth[month - 1]) {
            month++;
        }
        month--;

        if (part == 2) {
            // Return the month part.
            return month;
        }

        // Return the day of month part.
        int day = (int)(numDaysSoFar - daysToMonth[month - 1]);
        if (part == 3) {
            return day;
        }

        throw new InvalidOperationException(
            "InvalidOperation_DateTimeParsing");
    }

    public int getDaysInYear(int year, int era) {
        checkYear(year, era);
        return isLeapYear(year, 0) ? 355 : 354;
    }

    public boolean isLeapYear(int year, int era) {
        checkYear(year, era);
        // As year runs through a 30-year cycle, (14 + 11 * year) % 30 takes every residue exactly
        // once, so 11 years per cycle are leap; for year 2, 36 % 30 = 6 < 11 makes it leap.
        return (14 + 11 * year) % 30 < 11;
    }

    private long daysBeforeYear(int year) {
        // 10631 is the number of days per 30-year cycle.
        int numCycles = (year - 1) / 30;
        int yearInCycle = (year - 1) - numCycles * 30;
        // Full cycles contribute numCycles * 10631 days on top of the 227013 base; for year 31,
        // numCycles is 1 and yearInCycle 0, giving 237644.
        long days = numCycles * 30 * 10631L / 30 + 227013;
        while (yearInCycle > 0) {
            // Cycle-relative year numbers give the same leap pattern as absolute ones because 11 *
            // 30 is a multiple of 30.
            days += (long)(isLeapYear(yearInCycle, 0) ? 355 : 354);
            yearInCycle--;
        }
        return days;
    }


    private static void checkYear(int year, int era) {
        checkEra(era);
        if (year < 1 || year > 9666) {
            throw new ArgumentOutOfRangeException("year");
        }
    }

    @Override
    public Object deepClone() {
        HijriCalendar2 c = new HijriCalendar2();
        // Copying through the setters keeps their range checks and turns an unset two-digit window
        // into the default 1451.
        c.setHijriAdjustment(getHijriAdjustment());
        c.setTwoDigitYearMax(getTwoDigitYearMax());
        return c;
    }

    @Override
    public int getEraCount() {
        return 1;
    }

}

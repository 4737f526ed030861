package com.aspose.slides.internal.calendar2;

import android.icu.util.IslamicCalendar;
import android.icu.util.TimeZone;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.DateTime;

/**
 * Stand-in for the library's calendar tables (not in the tree): written from its callers under com/aspose.
 * Cumulative month days, the era tables of the calendars in internal.calendar (ordered latest start first, as
 * GregorianCalendar.getEra needs), and the Umm al-Qura year table computed with Android's ICU.
 */
public final class DateTimeHelper {
    public static final int[] daysToMonth365 = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365};
    public static final int[] daysToMonth366 = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366};

    private DateTimeHelper() {
    }

    /** Throws when ticks lie outside [min, max]. */
    public static void checkRange(long ticks, DateTime min, DateTime max) {
        if (ticks < min.getTicks() || ticks > max.getTicks()) {
            throw new ArgumentOutOfRangeException("time");
        }
    }

    /** Whole days from 0001-01-01 to the given Gregorian date. */
    public static long getAbsoluteDate(int year, int month, int day) {
        return GregorianCalendar.dateToTicks(year, month, day);
    }

    /** The era of the Gregorian-based calendar whose years run 543 ahead (two-digit years up to 2572). */
    public static Era[] getEraInfo() {
        return new Era[] {new Era(1, 1, 1, 1, -543, 544, 9999 + 543)};
    }

    /** The era of the Gregorian-based calendar whose years run 2333 ahead (two-digit years up to 4362). */
    public static Era[] getChineseEraInfo() {
        return new Era[] {new Era(1, 1, 1, 1, -2333, 2334, 9999 + 2333)};
    }

    /** The Japanese eras from Meiji (1) to Reiwa (5). */
    public static Era[] getJapaneseEraInfo() {
        return new Era[] {
            new Era(5, 2019, 5, 1, 2018, 1, 9999 - 2018),
            new Era(4, 1989, 1, 8, 1988, 1, 2019 - 1988),
            new Era(3, 1926, 12, 25, 1925, 1, 1989 - 1925),
            new Era(2, 1912, 7, 30, 1911, 1, 1926 - 1911),
            new Era(1, 1868, 1, 1, 1867, 1, 1912 - 1867)
        };
    }

    /**
     * One row per Hijri year 1318..1450 (and the year after, which the date search reads): bit (m - 1) of entry 0
     * is set when month m has 30 days; entries 1..3 are the Gregorian year, month and day of 1 Muharram.
     */
    public static int[][] getHijriYearInfo() {
        int first = 1318;
        int count = 1451 - first + 1;
        int[][] rows = new int[count][];
        IslamicCalendar cal = new IslamicCalendar(TimeZone.GMT_ZONE);
        cal.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_UMALQURA);
        android.icu.util.GregorianCalendar greg = new android.icu.util.GregorianCalendar(TimeZone.GMT_ZONE);
        for (int i = 0; i < count; i++) {
            int bits = 0;
            for (int m = 0; m < 12; m++) {
                cal.clear();
                cal.set(first + i, m, 1);
                if (cal.getActualMaximum(IslamicCalendar.DAY_OF_MONTH) == 30) {
                    bits |= 1 << m;
                }
            }
            cal.clear();
            cal.set(first + i, 0, 1);
            greg.setTimeInMillis(cal.getTimeInMillis());
            rows[i] = new int[] {bits, greg.get(android.icu.util.Calendar.YEAR),
                    greg.get(android.icu.util.Calendar.MONTH) + 1, greg.get(android.icu.util.Calendar.DAY_OF_MONTH)};
        }
        return rows;
    }
}

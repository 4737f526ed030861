/*
 * Converts between era-relative dates and tick counts by turning them into day counts since year 1
 * and back. Every lookup goes through the `eras` array and takes the first entry that matches, so
 * array order decides the result. `getYear` and `getEra` scan eras by start tick.
 * `getAbsoluteYear` matches by era id. Tick values are checked against the culture's supported
 * range before conversion.
 */
package com.aspose.slides.internal.calendar2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.calendar.Calendar2;
import com.aspose.slides.ms.System.DateTime;

//
// Gregorian calendar date arithmetic over a table of eras.
//

public final class GregorianCalendar
{
    int[] daysCache;
    int maxYear = 9999;
    int minYear;
    DateTime minDate;
    Calendar2 culture;
    Era[] eras;
    private final long ticksPerDay = 864000000000l;

    public int getAbsoluteYear(int year, int index)
    {
        if (year < 0)
        {
            throw new ArgumentOutOfRangeException("year");
        }
        // Era 0 means the current era, taken as the culture's era count.
        if (index == 0)
        {
            index = culture.getEraCount();
        }
        for (int i = 0; i < eras.length; i++)
        {
            if (index == eras[i].eraId)
            {
                if ((year < eras[i].minYear) || (year > eras[i].maxYear))
                {
                    throw new ArgumentOutOfRangeException("year");
                }
                // Adding the era's offset turns an era-relative year into an absolute year.
                return year + eras[i].yearOffset;
            }
        }
        throw new ArgumentOutOfRangeException("era");
    }

    public int getEra(DateTime intialDate)
    {
        long ticks = intialDate.getTicks();
        for (int i = 0; i < eras.length; i++)
        {
            // The first era whose start is not after the date wins.
            if (ticks >= eras[i].startTicks)
            {
                return eras[i].eraId;
            }
        }
        throw new ArgumentOutOfRangeException("ArgumentOutOfRange_Era");
    }

    public int getMaxYear()
    {
        return maxYear;
    }

    // Returns the number of whole days from 0001-01-01 to the given date.
    static long dateToTicks(int year, int month, int day)
    {
        if (year >= 1 && year <= 9999 && month >= 1 && month <= 12)
        {
            // Picks the leap table when the year is divisible by 4, except century years not
            // divisible by 400; so 2000 is a leap year and 1900 is not.
            int[] days = ((year % 4) == 0 && ((year % 100) != 0 || (year % 400) == 0)) ? DateTimeHelper.daysToMonth366 : DateTimeHelper.daysToMonth365;
            if (day >= 1 && day <= (days[month] - days[month - 1]))
            {
                int y = year - 1;
                // For year 5, y is 4, giving 1460 + 1 leap day = 1461 days before the month offset
                // and day - 1 are added.
                int n = (((((y * 365) + (y / 4)) - (y / 100)) + (y / 400)) + days[month - 1]) + day - 1;
                return n;
            }
        }

        throw new ArgumentOutOfRangeException("ArgumentOutOfRange_BadYearMonthDay");
    }

    // part: 0 = year, 1 = day of year, 2 = month, otherwise day of month
    int getDatePart(long ticks, int part)
    {
        checkTicks(ticks);

        // Drops time of day, keeping whole days since year 1.
        int num = (int) (ticks / 864000000000L);
        // Splits days into 400-year cycles of 146097 days, then 100-year blocks of 36524, 4-year
        // blocks of 1461 and single years of 365.
        int num2 = (int) (num / 146097);
        num -= 146097 * num2;
        int parts = (int) (num / 36524);
        // A quotient of 4 happens only on the extra last day of a 400-year cycle, which belongs to
        // the fourth century.
        if (parts == 4)
        {
            parts = 3;
        }
        num -= 36524 * parts;
        int num4 = (int) (num / 1461);
        num -= 1461 * num4;
        int num5 = (int) (num / 365);
        // Likewise, 4 is only reached on the leap day closing a 4-year block, so it is clamped
        // into the last year.
        if (num5 == 4)
        {
            num5 = 3;
        }
        if (part == 0)
        {
            return (((((num2 * 400) + (parts * 100)) + (num4 * 4)) + num5) + 1);
        }
        num -= num5 * 365;
        if (part == 1)
        {
            return (num + 1);
        }
        // Leap table only for the fourth year of a block, except the last block of a century
        // unless that century ends the 400-year cycle.
        int[] numArray = (num5 == 3) && ((num4 != 24) || (parts == 3)) ? DateTimeHelper.daysToMonth366 : DateTimeHelper.daysToMonth365;
        // No month has more than 64 days, so num / 64 never passes the target month and is a safe
        // starting point for the forward scan.
        int index = num >> 6;
        while (num >= numArray[index])
        {
            index++;
        }
        if (part == 2)
        {
            return index;
        }
        // Subtracts the cumulative days before the found month to get a 1-based day.
        return ((num - numArray[index - 1]) + 1);
    }

    public int getDayOfWeek(DateTime initialDate)
    {
        checkTicks(initialDate.getTicks());
        // Day 0 gives 1, so the result is always 0 to 6.
        return (int) ((initialDate.getTicks() / 864000000000L + 1) % 7);
    }

    static long getAbsoluteDateTicks(int year, int month, int day)
    {
        return dateToTicks(year, month, day) * 864000000000L;
    }

    public int getDayOfMonth(DateTime initialDate)
    {
        return getDatePart(initialDate.getTicks(), 3);
    }

    static long timeToTicks(int h, int m, int s)
    {
        long seconds = ((h * 3600L) + (m * 60L)) + s;
        // The bound keeps seconds * 10,000,000 within a long.
        if ((seconds > 922337203685L) || (seconds < -922337203685L))
        {
            throw new ArgumentOutOfRangeException("Overflow_TimeSpanTooLong");
        }
        return (seconds * 10000000L);
    }

    static long timeToTicksWithMillis(int h, int m, int s, int millis)
    {
        if ((((h < 0) || (h >= 24)) || ((m < 0) || (m >= 60))) || ((s < 0) || (s >= 60)))
        {
            throw new ArgumentOutOfRangeException("ArgumentOutOfRange_BadHourMinuteSecond");
        }
        if ((millis < 0) || (millis >= 1000))
        {
            throw new ArgumentOutOfRangeException("millisecond");
        }
        // A millisecond is 10,000 ticks; 1 h and 500 ms gives 36,000,000,000 + 5,000,000 =
        // 36,005,000,000.
        return (timeToTicks(h, m, s) + ((long) millis * 10000L));
    }

    public DateTime toDateTime(int year, int month, int day, int h, int m, int s, int millis, int era)
    {
        // The year is made absolute first, so a bad era or year fails before any date or time
        // checks run.
        long initialTicks = getAbsoluteDateTicks(getAbsoluteYear(year, era), month, day) + timeToTicksWithMillis(h, m, s, millis);
        checkTicks(initialTicks);
        return new DateTime(initialTicks);
    }

    void checkTicks(long date)
    {
        DateTimeHelper.checkRange(date, culture.getMinSupportedDateTime(), culture.getMaxSupportedDateTime());
    }

    public int[] getMonthStartDays()
    {
        // Fills the cache lazily with each era's id, in array order.
        if (daysCache == null)
        {
            int k = 0;
            daysCache = new int[eras.length];
            while (k < eras.length)
            {
                daysCache[k] = eras[k].eraId;
                k++;
            }
        }
        // Returns a copy so callers cannot alter the cache.
        return (int[]) (daysCache.clone());
    }

    public GregorianCalendar(Calendar2 culture, Era[] eras)
    {
        this.culture = culture;
        this.eras = eras;
        this.minDate = culture.getMinSupportedDateTime();
        // Requires a non-empty eras array; the year limits come from its first entry.
        maxYear = this.eras[0].maxYear;
        minYear = this.eras[0].minYear;
    }

    public int getMonth(DateTime initialDate)
    {
        long date = initialDate.getTicks();
        return getDatePart(date, 2);
    }

    public int getYear(DateTime initialDate)
    {
        long date = initialDate.getTicks();
        int year = getDatePart(date, 0);
        for (int i = 0; i < eras.length; i++)
        {
            if (date >= eras[i].startTicks)
            {
                // Subtracts the offset of the era containing the date, reversing getAbsoluteYear.
                year -= eras[i].yearOffset;
                return year;
            }
        }
        throw new ArgumentException("Argument_NoEra");
    }
}

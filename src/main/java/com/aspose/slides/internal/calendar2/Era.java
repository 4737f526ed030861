/*
 * Holds one era's identifier, year offset and valid year range, plus the era's start instant,
 * which the constructor converts from a calendar date into ticks.
 */
package com.aspose.slides.internal.calendar2;

import com.aspose.slides.ms.System.DateTime;

public final class Era
{
    public int eraId;
    public int yearOffset;
    public int minYear;
    public int maxYear;
    public long startTicks;

    Era(int n, int year, int month, int day, int yearOffset, int minYear, int maxYear)
    {
        this.eraId = n;
        this.yearOffset = yearOffset;
        this.minYear = minYear;
        this.maxYear = maxYear;
        DateTime date = new DateTime(year, month, day);
        this.startTicks = date.getTicks();
    }
}

/*
 * Computes a zone's UTC offset at a given DateTime as a TimeSpan, taking the offset in
 * milliseconds from java.util.TimeZone at the time's Unix instant; a null zone throws
 * NullReferenceException.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.NullReferenceException;

import java.util.TimeZone;

public final class TimeZoneHelper
{
    public static TimeSpan getUtcOffset(TimeZone zone, DateTime time)
    {

        if (zone == null)
           throw new NullReferenceException();

        // a time of kind 1 gets no zone offset
        TimeSpan utcOffset = TimeSpan.fromMilliseconds(
            time.getKind() == 1L ? 0 : zone.getOffset(time.toUnixMillis()));

        return utcOffset;        
    }   
}

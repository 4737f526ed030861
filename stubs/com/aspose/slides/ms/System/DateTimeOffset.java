package com.aspose.slides.ms.System;

import java.util.TimeZone;

/**
 * Stand-in for the library's .NET date with an offset from UTC (not in the tree): written from its callers under
 * com/aspose (DateTime's parser passes the offset that it read through it).
 */
public final class DateTimeOffset {
    private DateTime dateTime;
    private TimeSpan offset;

    public DateTimeOffset() {
        this(0L, TimeSpan.Zero.copy());
    }

    public DateTimeOffset(long ticks, TimeSpan offset) {
        this(new DateTime(ticks), offset);
    }

    /** The date with the offset of the default time zone at that date. */
    public DateTimeOffset(DateTime dateTime) {
        this(dateTime, TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), dateTime));
    }

    public DateTimeOffset(DateTime dateTime, TimeSpan offset) {
        this.dateTime = dateTime.copyValue();
        this.offset = offset.copy();
    }

    public TimeSpan getOffset() {
        return offset.copy();
    }

    public void copyTo(DateTimeOffset target) {
        target.dateTime = dateTime.copyValue();
        target.offset = offset.copy();
    }
}

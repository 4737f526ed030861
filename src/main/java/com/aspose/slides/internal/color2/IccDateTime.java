/*
 * Holds the six date and time fields of an ICC header as a value type. copy and both clone methods
 * return a new field-by-field duplicate, while copyTo and CloneTo overwrite an existing instance.
 * equals compares all six fields, and toString lists them in a bracketed, semicolon-separated
 * form.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.TypeHelper;

class IccDateTime extends ValueType {
    public int year;
    public int day;
    public int month;
    public int hours;
    public int minutes;
    public int seconds;

    public IccDateTime() {
    }

    public IccDateTime copy() {
        IccDateTime b = new IccDateTime();
        this.copyTo(b);
        return b;
    }

    public void copyTo(IccDateTime b) {
        b.year = this.year;
        b.month = this.month;
        b.day = this.day;
        b.hours = this.hours;
        b.minutes = this.minutes;
        b.seconds = this.seconds;
    }

    /**
     * Covers the same six fields as copyTo and toString; a new field has to be added to all three
     * to keep copies equal to their source.
     */
    private boolean isEqual(IccDateTime v) {
        return v.year == this.year
                && v.month == this.month
                && v.day == this.day
                && v.hours == this.hours
                && v.minutes == this.minutes
                && v.seconds == this.seconds;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(final Object dstValue) {
        // The cast throws ClassCastException when dstValue is not an IccDateTime.
        this.copyTo((IccDateTime) dstValue);
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public boolean equals(final Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;

        if (TypeHelper.referenceEquals(this, obj))
            return true;

        // The null and identity checks above run first, so this branch only rejects objects of
        // other types.
        if (!(obj instanceof IccDateTime))
            return false;

        return this.isEqual((IccDateTime) obj);
    }

    @Override
    public String toString() {
        CharBuilder builder = new CharBuilder();
        builder.appendFormatted("[Year={0};", TypeUtil.boxInt32(this.year));
        builder.appendFormatted(" Month={0};", TypeUtil.boxInt32(this.month));
        builder.appendFormatted(" Day={0};", TypeUtil.boxInt32(this.day));
        builder.appendFormatted(" Hours={0};", TypeUtil.boxInt32(this.hours));
        builder.appendFormatted(" Minutes={0};", TypeUtil.boxInt32(this.minutes));
        builder.appendFormatted(" Seconds={0}]", TypeUtil.boxInt32(this.seconds));
        return builder.toString();
    }
}

package com.aspose.slides.internal.records;

import com.aspose.slides.internal.lang.NumericExtensions;

public class MaxRangeRecord extends RectRecord
{
    /// <summary>
    /// Constructs a new PPT maximum range record with default values.
    /// </summary>
    public MaxRangeRecord()
    {
        // Starts with second = 2 rather than the 1 used by the extent records.
        this.setSecond(2);
        Long maxValue = 4294967295L;
        // count and kind both start from the unsigned 32-bit maximum, passed through
        // NumericExtensions.toInt32.
        this.count = NumericExtensions.toInt32(maxValue, 10);
        this.kind = NumericExtensions.toInt32(maxValue, 10);
    }

    public void setThird(long value)
    {
        this.third = value;
    }

    public long getThird()
    {
        return third;
    }
}

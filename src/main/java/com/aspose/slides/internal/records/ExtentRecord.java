/*
 * Exposes the rectangle record's third, count and kind fields through public accessors and sets
 * the second field to 1 on construction; reading and writing stay in the parent.
 */
package com.aspose.slides.internal.records;

public class ExtentRecord extends RectRecord
{
    public ExtentRecord()
    {
        this.setSecond(1);
    }

    public final int getCount()
    {
        return count;
    }

    public final int getKind()
    {
        return kind;
    }

    public final void setCount(int value)
    {
        count = value;
    }

    public final long getThird()
    {
        return third;
    }

    public final void setThird(long value)
    {
        third = value;
    }

    public final void setKind(int value)
    {
        kind = value;
    }
}

/*
 * Gives the rectangle record public accessors for its third, count and kind fields and starts with
 * the second field set to 1; storage and serialization come from the parent.
 */
package com.aspose.slides.internal.records;

public class MutableExtentRecord extends RectRecord
{
    public MutableExtentRecord()
    {
        this.setSecond(1);
    }

    public int getCount()
    {
        return count;
    }

    public long getThird()
    {
        return third;
    }

    public void setCount(int value)
    {
        count = value;
    }

    public void setThird(long value)
    {
        third = value;
    }

    public void setKind(int value)
    {
        kind = value;
    }

    public int getKind()
    {
        return kind;
    }

}

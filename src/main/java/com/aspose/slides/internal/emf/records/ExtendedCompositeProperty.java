/*
 * Holds a larger set of independent fields set one by one: ints, longs, a transform matrix, a
 * character value, a rectangle and a colour. No setter checks or links its value to another, so
 * any combination may be stored. Equality and hashing cover the base record info and every one of
 * the eighteen fields, visiting them in the same order.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ObjectHelper;

public class ExtendedCompositeProperty extends com.aspose.slides.internal.emf.records.RecordBase2
{
    private long breakValue;
    private int byteWidth;
    private int caseIndex;
    private int catchIndex;
    /**
     * Holds a TransformMatrix; getCharValue and setCharValue read and write it.
     */
    private com.aspose.slides.internal.emf2.TransformMatrix charValue;
    private int classIndex;
    /**
     * Holds a CharValue, exposed through getConstValue and setConstValue.
     */
    private com.aspose.slides.internal.graphics2.CharValue constValue;
    /**
     * The only rectangle in the class; it is compared first in isExtendedEqual and hashed first
     * after the base hash.
     */
    private com.aspose.slides.internal.graphics2.ShortRectangle shortData;
    private com.aspose.slides.internal.graphics2.ColorValue colorValue;
    private int index;
    /**
     * Stored as a raw long; this class applies no unit or range to it.
     */
    private long timeStart;
    private int count;
    private int total;
    /**
     * rangeStart and rangeEnd are stored independently, and nothing here enforces that the start
     * is at most the end.
     */
    private long rangeStart;
    private int sizeIndex;
    private long rangeEnd;
    private long stamp;
    private long offsetValue;

    public final int getByteWidth()
    {
        return byteWidth;
    }

    public final int getCaseIndex()
    {
        return caseIndex;
    }

    public final int getCount()
    {
        return count;
    }

    public final int getTotal()
    {
        return total;
    }

    public final int getIndex()
    {
        return index;
    }

    public final int getSizeIndex()
    {
        return sizeIndex;
    }

    public final void setByteWidth(int value)
    {
        byteWidth = value;
    }

    public final long getStamp()
    {
        return stamp;
    }

    public final void setCatchIndex(int value)
    {
        catchIndex = value;
    }

    public final void setClassIndex(int value)
    {
        classIndex = value;
    }

    public final void setCount(int value)
    {
        count = value;
    }

    public final void setTotal(int value)
    {
        total = value;
    }

    public final void setIndex(int value)
    {
        index = value;
    }

    public final void setSizeIndex(int value)
    {
        sizeIndex = value;
    }

    public final void setOffsetValue(long value)
    {
        offsetValue = value;
    }

    public final void setCaseIndex(int value)
    {
        caseIndex = value;
    }

    public final void setStamp(long value)
    {
        stamp = value;
    }

    public final void setRangeStart(long value)
    {
        rangeStart = value;
    }

    public final void setTimeStart(long value)
    {
        timeStart = value;
    }

    public final void setRangeEnd(long value)
    {
        rangeEnd = value;
    }

    public final void setBreakValue(long value)
    {
        breakValue = value;
    }

    public final void setCharValue(com.aspose.slides.internal.emf2.TransformMatrix value)
    {
        charValue = value;
    }

    public final void setColorValue(com.aspose.slides.internal.graphics2.ColorValue value)
    {
        colorValue = value;
    }

    public final void setConstValue(com.aspose.slides.internal.graphics2.CharValue value)
    {
        constValue = value;
    }

    public final void setShortData(com.aspose.slides.internal.graphics2.ShortRectangle value)
    {
        shortData = value;
    }

    protected final boolean isExtendedEqual(ExtendedCompositeProperty objectData)
    {
        // The reference-typed fields (rectangle, matrix, colour and char value) use
        // ObjectHelper.equals, and all ints and longs compare with ==. The && chain returns false
        // at the first field that differs.
        return super.equalsInfo(objectData) && ObjectHelper.equals(shortData, objectData.shortData) && count == objectData.count && index == objectData.index && total == objectData.total && sizeIndex == objectData.sizeIndex && stamp == objectData.stamp && byteWidth == objectData.byteWidth && caseIndex == objectData.caseIndex && ObjectHelper.equals(charValue, objectData.charValue) && ObjectHelper.equals(colorValue, objectData.colorValue) && timeStart == objectData.timeStart && rangeStart == objectData.rangeStart && rangeEnd == objectData.rangeEnd && offsetValue == objectData.offsetValue && breakValue == objectData.breakValue && catchIndex == objectData.catchIndex && classIndex == objectData.classIndex && ObjectHelper.equals(constValue, objectData.constValue);
    }

    /**
     * Only the record info is set here; every field starts at zero or null until its setter runs.
     */
    public ExtendedCompositeProperty(RecordInfo info)
    {
        super(info);
    }

    public final long getBreakValue()
    {
        return breakValue;
    }

    public final int getCatchIndex()
    {
        return catchIndex;
    }

    public final com.aspose.slides.internal.emf2.TransformMatrix getCharValue()
    {
        return charValue;
    }

    public final int getClassIndex()
    {
        return classIndex;
    }

    public final com.aspose.slides.internal.graphics2.CharValue getConstValue()
    {
        return constValue;
    }

    public final com.aspose.slides.internal.graphics2.ColorValue getColorValue()
    {
        return colorValue;
    }

	@Override
	public  boolean equals(java.lang.Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}

		// An exact class match is required, so a subclass instance with equal fields is still
		// unequal.
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}

		return isExtendedEqual(((ExtendedCompositeProperty) (obj)));
	}


    public final long getTimeStart()
    {
        return timeStart;
    }

    @Override
    public  int hashCode()
    {
        // Starts from the base hash times 397. For each field it then XORs in the field's value
        // and multiplies by 397 again, so each field lands at a different weight.
        int hash = super.hashCode() * 397;

        hash = hash ^ (shortData != null ? shortData.hashCode() : 0);

        hash *= 397;

        hash = hash ^ count;

        hash *= 397;

        hash = hash ^ index;

        hash *= 397;

        hash = hash ^ total;

        hash *= 397;

        hash = hash ^ sizeIndex;

        hash *= 397;

        // Longs such as stamp are narrowed to their low 32 bits. For example, stamp values 5 and
        // 4294967301 both add 5, which keeps the hashes of equal objects equal but lets distinct
        // objects collide.
        hash = hash ^ (int) stamp;

        hash *= 397;

        hash = hash ^ byteWidth;

        hash *= 397;

        hash = hash ^ caseIndex;

        hash *= 397;

        // A null reference field contributes 0 here and in the other null-guarded terms, so fields
        // that were never set do not throw.
        hash = hash ^ (charValue != null ? charValue.hashCode() : 0);

        hash *= 397;

        hash = hash ^ (colorValue != null ? colorValue.hashCode() : 0);

        hash *= 397;

        hash = hash ^ (int) timeStart;

        hash *= 397;

        hash = hash ^ (int) rangeStart;

        hash *= 397;

        hash = hash ^ (int) rangeEnd;

        hash *= 397;

        hash = hash ^ (int) offsetValue;

        hash *= 397;

        hash = hash ^ (int) breakValue;

        hash *= 397;

        hash = hash ^ catchIndex;

        hash *= 397;

        hash = hash ^ classIndex;

        hash *= 397;

        // The final term is XORed without a trailing multiply, so constValue carries weight 1 in
        // the result.
        return hash ^ (constValue != null ? constValue.hashCode() : 0);
    }

    public final long getRangeStart()
    {
        return rangeStart;
    }

    public final long getRangeEnd()
    {
        return rangeEnd;
    }

    public final long getOffsetValue()
    {
        return offsetValue;
    }
}

/*
 * Stores a bundle of independent scalar, rectangle, string and byte-array fields, filled through
 * setters, and gives them value semantics. Equality and the hash both cover the base info plus
 * mode, flags, ticks, offset, length, both floats, the rectangle and the label. The byte array is
 * held and returned but left out of both, so two instances that differ only in data compare equal.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class CompositeProperty extends com.aspose.slides.internal.emf.records.RecordBase2
{
    private float secondFloat;
    private com.aspose.slides.internal.graphics2.ShortRectangle shortValue;
    private String label;
    private int mode;
    /**
     * getData returns the same array reference that setData received; no copy is made in either
     * direction.
     */
    private byte[] data;
    private long ticks;
    private int flags;
    private long offset;
    private long length;
    private float firstFloat;

    public final int getMode()
    {
        return mode;
    }

    public final long getTicks()
    {
        return ticks;
    }

    public final int getFlags()
    {
        return flags;
    }

    public final void setFirstFloat(float value)
    {
        firstFloat = value;
    }

    public final void setLength(long value)
    {
        length = value;
    }

    public final void setSecondFloat(float value)
    {
        secondFloat = value;
    }

    public final void setMode(int value)
    {
        mode = value;
    }

    public final void setFlags(int value)
    {
        flags = value;
    }

    public final void setTicks(long value)
    {
        ticks = value;
    }

    public final void setDataOffset(long value)
    {
        offset = value;
    }

    public final void setShortValue(com.aspose.slides.internal.graphics2.ShortRectangle value)
    {
        shortValue = value;
    }

    public final void setLabel(String value)
    {
        label = value;
    }

    public final void setData(byte[] value)
    {
        data = value;
    }

    protected final boolean isCompositeEqual(CompositeProperty objectData)
    {
        // Floats go through FloatHelper.equals and the label through StringHelper.equals rather
        // than ==, while the int and long fields compare by value.
        return super.equalsInfo(objectData) && mode == objectData.mode && flags == objectData.flags && ticks == objectData.ticks && offset == objectData.offset && length == objectData.length && FloatHelper.equals(firstFloat, objectData.firstFloat) && FloatHelper.equals(secondFloat, objectData.secondFloat) && ObjectHelper.equals(shortValue, objectData.shortValue) && StringHelper.equals(label, objectData.label);
    }

    public CompositeProperty(RecordInfo info)
    {
        super(info);
    }

    public final float getFirstFloat()
    {
        return firstFloat;
    }

    public final float getSecondFloat()
    {
        return secondFloat;
    }

    public final com.aspose.slides.internal.graphics2.ShortRectangle getShortValue()
    {
        return shortValue;
    }

    public final String getLabel()
    {
        return label;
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

		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}

		return isCompositeEqual(((CompositeProperty) (obj)));
	}


    public final byte[] getData()
    {
        return data;
    }

    @Override
    public  int hashCode()
    {
        // Folds the fields in the same order that isCompositeEqual lists them, multiplying by 397
        // before each XOR so that a field's position changes its effect.
        int hash = super.hashCode() * 397;

        hash = hash ^ mode;

        hash *= 397;

        hash = hash ^ flags;

        hash *= 397;

        // Casting the long to int keeps only its low 32 bits, so ticks that differ only above bit
        // 31 hash alike; for example, 1 and 4294967297 both give 1.
        hash = hash ^ (int) ticks;

        hash *= 397;

        hash = hash ^ (int) offset;

        hash *= 397;

        hash = hash ^ (int) length;

        hash *= 397;

        hash = hash ^ FloatHelper.getHashCode(firstFloat);

        hash *= 397;

        hash = hash ^ FloatHelper.getHashCode(secondFloat);

        hash *= 397;

        hash = hash ^ (shortValue != null ? shortValue.hashCode() : 0);

        hash *= 397;

        // A null label, like a null rectangle on the term above, contributes 0 to the final XOR.
        return hash ^ (label != null ? label.hashCode() : 0);
    }

    public final long getDataOffset()
    {
        return offset;
    }

    public final long getLength()
    {
        return length;
    }
}

/*
 * Stores two plain ints next to the inherited record info, and equality and hashing cover both
 * ints plus the base info. There is no toString override here, so the text form is the inherited
 * one.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ObjectHelper;

public class PairProperty extends com.aspose.slides.internal.emf.records.AttributeBase
{
    private int firstValue;
    private int secondValue;

    public final int getFirstValue()
    {
        return firstValue;
    }

    public final int getSecondValue()
    {
        return secondValue;
    }

    public final void setFirstValue(int value)
    {
        firstValue = value;
    }


    public final void setSecondValue(int value)
    {
        secondValue = value;
    }

    protected final boolean isPairEqual(PairProperty objectData) 
    {
        return super.equalsInfo(objectData) && firstValue == objectData.firstValue && secondValue == objectData.secondValue;
    }
    
    public PairProperty(RecordInfo info)
    {
        super(info);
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

		return isPairEqual(((PairProperty) (obj)));
	}


    @Override
    public  int hashCode()
    {
        // Worked example with a base hash of 1, a first value of 2 and a second value of 3: 1*397
        // ^ 2 = 399, then 399*397 = 158403, and 158403 ^ 3 = 158400.
        return (((super.hashCode() * 397) ^ firstValue) * 397) ^ secondValue;
    }
}

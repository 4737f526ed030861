/*
 * Records a stretch mode as a raw int beside the inherited record info, with value equality and
 * hashing over both. The text form translates the int through EnumHelper.getName against the
 * StretchMode type. The field itself is stored unchecked, so any int can be set.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class StretchModeProperty extends com.aspose.slides.internal.emf.records.AttributeBase
{
    private int stretchMode;
    
    public final int getStretchMode()
    {
        return stretchMode;
    }
    
    public final void setStretchMode(int value)
    {
        stretchMode = value;
    }
    
    protected final boolean isStretchModeEqual(StretchModeProperty objectData) 
    {
        return super.equalsInfo(objectData) && stretchMode== objectData.stretchMode;
    }

    public StretchModeProperty(RecordInfo info)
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

		return isStretchModeEqual(((StretchModeProperty) (obj)));
	}

    @Override
    public  int hashCode()
    {
        // The int mode is XORed directly into the base hash times 397.
        return (super.hashCode() * 397) ^ stretchMode;
    }

    @Override
    public  String toString()
    {
		// The mode is printed through its StretchMode name lookup rather than as the bare number.
		return StringHelper.format("{0}, StretchMode: {1}", super.toString(), EnumHelper.getName(com.aspose.slides.internal.gdi.StretchMode.class, stretchMode));
    }
}

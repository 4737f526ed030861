/*
 * Stores a text alignment value as a long alongside the inherited record info and provides
 * equality, hashing and a text form. Unlike the stretch mode class, it prints the value as a plain
 * number, under the label TextAlignmentMode.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class TextAlignmentProperty extends com.aspose.slides.internal.emf.records.AttributeBase
{
    private long textAlignment;
    
    public final long getTextAlignment()
    {
        return textAlignment;
    }
    
    public final void setTextAlignment(long value)
    {
        textAlignment = value;
    }
    
    protected final boolean isTextAlignmentEqual(TextAlignmentProperty objectData) 
    {
        return super.equalsInfo(objectData) && textAlignment== objectData.textAlignment;
    }

    public TextAlignmentProperty(RecordInfo info)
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

		return isTextAlignmentEqual(((TextAlignmentProperty) (obj)));
	}

    @Override
    public  int hashCode()
    {
        // Only the low 32 bits of the long reach the hash, so 7 and 4294967303 both add 7. This is
        // harmless, because equals still compares the full long.
        return (super.hashCode() * 397) ^ ( (int) textAlignment);
    }

    @Override
    public  String toString()
    {
        return StringHelper.format("{0}, TextAlignmentMode: {1}", super.toString(), getTextAlignment());
    }
}

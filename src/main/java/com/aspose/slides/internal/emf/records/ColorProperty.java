/*
 * Carries a single colour value on top of the inherited record info, with equality, hashing and a
 * text form built from both. Equality first requires identical runtime classes, then compares the
 * base info through equalsInfo and the colour through ObjectHelper.equals.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ColorProperty extends com.aspose.slides.internal.emf.records.AttributeBase
{
    private com.aspose.slides.internal.graphics2.ColorValue color;
    
    public final com.aspose.slides.internal.graphics2.ColorValue getColor()
    {
        return color;
    }
    
    public final void setColor(com.aspose.slides.internal.graphics2.ColorValue value)
    {
        color = value;
    }
    
    protected final boolean isColorEqual(ColorProperty objectData) 
    {
        return super.equalsInfo(objectData) && ObjectHelper.equals(color, objectData.color);
    }

    public ColorProperty(RecordInfo info)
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

		return isColorEqual(((ColorProperty) (obj)));
	}

    @Override
    public  int hashCode()
    {
        // Base hash times 397, XORed with the colour hash; a null colour adds 0, so the hash stays
        // defined when no colour was set.
        return (super.hashCode() * 397) ^ (color != null ? color.hashCode() : 0);
    }

    @Override
    public  String toString()
    {
        return StringHelper.format("{0}, Color: {1}", super.toString(), getColor());
    }
}

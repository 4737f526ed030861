/*
 * Holds a single origin Item together with the inherited record info and derives value equality, a
 * hash and a text form from them. Its logic matches OriginProperty field for field, yet the
 * runtime class check in equals keeps the two types from ever comparing equal.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class OriginValueProperty extends com.aspose.slides.internal.emf.records.AttributeBase
{
    private com.aspose.slides.internal.graphics2.Item origin;
    
    public final com.aspose.slides.internal.graphics2.Item getOrigin()
    {
        return origin;
    }
    
    public final void setOrigin(com.aspose.slides.internal.graphics2.Item value)
    {
        origin = value;
    }
    
    protected final boolean isOriginEqual(OriginValueProperty objectData) 
    {
        return super.equalsInfo(objectData) && ObjectHelper.equals(origin, objectData.origin);
    }
    
    public OriginValueProperty(RecordInfo info)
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

		return isOriginEqual(((OriginValueProperty) (obj)));
	}

    @Override
    public  int hashCode()
    {
        // Base hash times 397, XORed with the origin hash, or XORed with 0 when origin is null.
        return (super.hashCode() * 397) ^ (origin != null ? origin.hashCode() : 0);
    }

    @Override
    public  String toString()
    {
        // The text is the base text followed by ", Origin: " and the origin.
        return  StringHelper.format("{0}, Origin: {1}", super.toString(), getOrigin());
    }
}

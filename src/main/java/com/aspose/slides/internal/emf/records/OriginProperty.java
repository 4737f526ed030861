/*
 * Wraps one origin Item alongside the inherited record info and defines equality, hashing and a
 * text form over both. An OriginValueProperty with the same origin still compares unequal, because
 * equals first demands the exact same runtime class.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class OriginProperty extends com.aspose.slides.internal.emf.records.AttributeBase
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

    protected final boolean isOriginEqual(OriginProperty objectData)
    {
        // The base info must match through equalsInfo before the origin is compared with
        // ObjectHelper.equals.
        return super.equalsInfo(objectData) && ObjectHelper.equals(origin, objectData.origin);
    }

    public OriginProperty(RecordInfo info)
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

		return isOriginEqual(((OriginProperty) (obj)));
	}

    @Override
    public  int hashCode()
    {
        // A null origin contributes 0, which keeps the hash defined before setOrigin is called.
        return (super.hashCode() * 397) ^ (origin != null ? origin.hashCode() : 0);
    }

    @Override
    public  String toString()
    {
         return StringHelper.format("{0}, Origin: {1}", super.toString(), getOrigin());
    }
}

/*
 * Keeps one LongSize extent next to the inherited record info and gives the pair value equality, a
 * hash and a text form. ExtentValueProperty holds the same single field with identical logic, but
 * equals rejects comparisons across classes, so an ExtentProperty never equals an
 * ExtentValueProperty.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ExtentProperty extends com.aspose.slides.internal.emf.records.AttributeBase
{
    private com.aspose.slides.internal.graphics2.LongSize extent;

    public final com.aspose.slides.internal.graphics2.LongSize getExtent()
    {
        return extent;
    }

    public final void setExtent(com.aspose.slides.internal.graphics2.LongSize value)
    {
        extent = value;
    }

    protected final boolean isExtentEqual(ExtentProperty objectData) 
    {
        return super.equalsInfo(objectData) && ObjectHelper.equals(extent, objectData.extent);
    }

    public ExtentProperty(RecordInfo info)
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

		return isExtentEqual(((ExtentProperty) (obj)));
	}

    @Override
    public  int hashCode()
    {
        return (super.hashCode() * 397) ^ (extent != null ? extent.hashCode() : 0);
    }

    @Override
    public  String toString()
    {
        // Appends the extent after the base text, giving the form "<base>, Extent: <size>", and
        // relies on the inherited toString and on the text form of LongSize.
        return  StringHelper.format("{0}, Extent: {1}", super.toString(), getExtent());
    }
}

/*
 * Pairs a LongSize extent with the inherited record info and compares, hashes and prints both.
 * Because equals checks the exact runtime class, instances never match ExtentProperty objects,
 * even though the fields and logic are the same.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ExtentValueProperty extends com.aspose.slides.internal.emf.records.AttributeBase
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
    
    /**
     * The base info is checked first through equalsInfo, and the extent is compared only if that
     * check passes.
     */
    protected final boolean isExtentEqual(ExtentValueProperty objectData) 
    {
        return super.equalsInfo(objectData) && ObjectHelper.equals(extent, objectData.extent);
    }
    
    public ExtentValueProperty(RecordInfo info)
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

		return isExtentEqual(((ExtentValueProperty) (obj)));
	}

    @Override
    public  int hashCode()
    {
        // A null extent adds 0 to the base hash times 397.
        return (super.hashCode() * 397) ^ (extent != null ? extent.hashCode() : 0);
    }

    @Override
    public  String toString()
    {
        return  StringHelper.format("{0}, Extent: {1}", super.toString(), getExtent());
    }
}

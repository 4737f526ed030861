/*
 * Holds one rectangle on top of the inherited record info, and defines value equality, hashing and
 * a text form over both. Equality requires the exact same runtime class, so a subclass instance
 * never equals a BoxProperty, even with matching fields.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class BoxProperty extends com.aspose.slides.internal.emf.records.RecordBase2
{
    private com.aspose.slides.internal.graphics2.ShortRectangle box;

    public final com.aspose.slides.internal.graphics2.ShortRectangle getBox()
    {
        return box;
    }

    public final void setBox(com.aspose.slides.internal.graphics2.ShortRectangle value)
    {
        box = value;
    }

    protected final boolean isBoxEqual(BoxProperty objectData) 
    {
        return super.equalsInfo(objectData) && ObjectHelper.equals(box, objectData.box);
    }
    
    public BoxProperty(RecordInfo info)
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

		return isBoxEqual(((BoxProperty) (obj)));
	}

    @Override
    public  int hashCode()
    {
        // Multiplies the base hash by 397 and then XORs in the rectangle's hash; a null box
        // contributes 0.
        return (super.hashCode() * 397) ^ (box != null ? box.hashCode() : 0);
    }

    @Override
    public  String toString()
    {
        return StringHelper.format("{0}, Box: {1}", super.toString(), getBox());
    }
}

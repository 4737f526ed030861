package com.aspose.slides.internal.metafile2;

/// <summary>
/// Represents size property of some objects in EMF.
/// </summary>
public class SizeProperty extends com.aspose.slides.internal.metafile2.BaseProperty
{
	/**
	 * The getter is getSize2 while the setter is setSize; both act on this one field.
	 */
	private com.aspose.slides.internal.geometry.PointL size2;
	/** 
	 Size value from property
	*/
	public final com.aspose.slides.internal.geometry.PointL getSize2()
	{
		return size2;
	}
	public final void setSize(com.aspose.slides.internal.geometry.PointL value)
	{
		size2 = value;
	}
	
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.SizeProperty other)
	{
		// The size is compared through TypeHelper.areEqual, not by reference.
		return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(size2, other.size2);
	}
	
	/** 
	 Initializes new instance of <see cref="SizeProperty"/> from <see cref="RecordHeader"/> of this object.
	 
	 @param recordHeader Record header.
	*/
	public SizeProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
	{
		super(recordHeader);
	}
	
	@Override
	public  boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		// The exact runtime type must match before the cast.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}
		return compareFields((com.aspose.slides.internal.metafile2.SizeProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		// A null size adds 0, keeping hashCode usable for an unset value.
		return (super.hashCode() * 397) ^ (getSize2() != null ? getSize2().hashCode() : 0);
	}
	
	@Override
	public  String toString()
	{
		return com.aspose.slides.ms.System.StringHelper.format("{0}, Extent: {1}", super.toString(), getSize2());
	}
}

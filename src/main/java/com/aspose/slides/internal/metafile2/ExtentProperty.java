package com.aspose.slides.internal.metafile2;

/// <summary>
/// Represents extent property of some objects in EMF.
/// </summary>
public class ExtentProperty extends com.aspose.slides.internal.metafile2.BaseProperty
{
	private com.aspose.slides.internal.geometry.PointL extent;
	/** 
	 Size value from property
	*/
	public final com.aspose.slides.internal.geometry.PointL getExtent()
	{
		return extent;
	}
	public final void setExtent(com.aspose.slides.internal.geometry.PointL value)
	{
		extent = value;
	}
	
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.ExtentProperty other)
	{
		// The extent is compared through TypeHelper.areEqual rather than by reference.
		return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(extent, other.extent);
	}
	
	/** 
	 Initializes new instance of <see cref="ExtentProperty"/> from <see cref="RecordHeader"/> of this object.
	 
	 @param recordHeader Record header.
	*/
	public ExtentProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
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
		// The exact runtime type must match, so a subclass never equals an ExtentProperty.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}
		return compareFields((com.aspose.slides.internal.metafile2.ExtentProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		// A null extent adds 0, so an instance with no extent set can still be hashed.
		return (super.hashCode() * 397) ^ (getExtent() != null ? getExtent().hashCode() : 0);
	}
	
	@Override
	public  String toString()
	{
		return com.aspose.slides.ms.System.StringHelper.format("{0}, Extent: {1}", super.toString(), getExtent());
	}
}

/*
 * Holds one rectangle on top of the record data inherited from RecordBase and gives it value
 * equality. equals accepts only an object of the same type and then defers to compareFields, and
 * hashCode mixes the same data, so equal objects hash alike.
 */
package com.aspose.slides.internal.metafile2;

/// <summary>
/// Represents box property of some objects in EMF.
/// </summary>
public class BoxProperty extends com.aspose.slides.internal.metafile2.RecordBase
{
	private com.aspose.slides.internal.geometry.Rectangle box;
	/** 
	 Rectangle represents area of the shape
	*/
	public final com.aspose.slides.internal.geometry.Rectangle getBox()
	{
		return box;
	}
	public final void setBox(com.aspose.slides.internal.geometry.Rectangle value)
	{
		box = value;
	}
	
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.BoxProperty other)
	{
		// The inherited fields are checked first, so the rectangles are compared only when those
		// already match.
		return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(box, other.box);
	}
	
	/** 
	 Initializes new instance from given record header.
	 
	 @param recordHeader Record header.
	*/
	public BoxProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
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
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}
		return compareFields((com.aspose.slides.internal.metafile2.BoxProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		// Folds the box hash into the base hash by multiplying by 397 and XOR-ing; a null box
		// contributes 0, leaving the base hash times 397.
		return (super.hashCode() * 397) ^ (getBox() != null ? getBox().hashCode() : 0);
	}
	
	@Override
	public  String toString()
	{
		return com.aspose.slides.ms.System.StringHelper.format("{0}, Box: {1}", super.toString(), getBox());
	}
}

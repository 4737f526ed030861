/*
 * Stores a position as an integer pair on a BaseProperty record; equals checks null, identity and
 * type before compareFields, while hashCode and toString extend the inherited versions with the
 * pair.
 */
package com.aspose.slides.internal.metafile2;

/// <summary>
/// Represents position property of some objects in EMF.
/// </summary>
public class PositionProperty extends com.aspose.slides.internal.metafile2.BaseProperty
{
	private com.aspose.slides.internal.geometry.IntPair position;
	/** 
	 Position property
	*/
	public final com.aspose.slides.internal.geometry.IntPair getPosition()
	{
		return position;
	}
	public final void setPosition(com.aspose.slides.internal.geometry.IntPair value)
	{
		position = value;
	}
	
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.PositionProperty other)
	{
		// The pairs are compared only once the inherited header fields match.
		return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(position, other.position);
	}
	
	/** 
	 Initializes new instance of <see cref="PositionProperty"/> from <see cref="RecordHeader"/> of this object.
	 
	 @param recordHeader Record header.
	*/
	public PositionProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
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
		// Rejects objects whose TypeHelper.getType result differs, so the cast below never
		// receives an unrelated type.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}
		return compareFields((com.aspose.slides.internal.metafile2.PositionProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		// Example: base hash 2 and a null position give 2 * 397 ^ 0 = 794.
		return (super.hashCode() * 397) ^ (getPosition() != null ? getPosition().hashCode() : 0);
	}
	
	@Override
	public  String toString()
	{
		// Formats the inherited text and the pair into the {0} and {1} slots, the pair appearing
		// under the label "Origin".
		return com.aspose.slides.ms.System.StringHelper.format("{0}, Origin: {1}", super.toString(), getPosition());
	}
}

/*
 * Wraps one RGBA color as a property on top of BaseProperty's record header and gives it value
 * semantics: equals requires the same type and then compareFields, and hashCode combines the
 * inherited hash with the color's.
 */
package com.aspose.slides.internal.metafile2;

/// <summary>
/// Represents general color property of EMF object.
/// </summary>
public class ColorProperty extends com.aspose.slides.internal.metafile2.BaseProperty
{
	private com.aspose.slides.internal.geometry.RgbaColor color;
	/** 
	 RGBA color from the color property
	*/
	public final com.aspose.slides.internal.geometry.RgbaColor getColor()
	{
		return color;
	}
	public final void setColor(com.aspose.slides.internal.geometry.RgbaColor value)
	{
		color = value;
	}
	
	/**
	 * Equal only when the header data checked by equalsFields matches and the two colors compare
	 * equal through TypeHelper.areEqual.
	 */
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.ColorProperty other)
	{
		return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(color, other.color);
	}
	
	/** 
	 Initializes new instance of <seealso cref="ColorProperty"/> from it RecordHeader.
	 
	 @param recordHeader Record header.
	*/
	public ColorProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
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
		return compareFields((com.aspose.slides.internal.metafile2.ColorProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		// Example: with a base hash of 10 and a null color the result is 10 * 397 ^ 0 = 3970.
		return (super.hashCode() * 397) ^ (color != null ? color.hashCode() : 0);
	}
	
	@Override
	public  String toString()
	{
		// Shows the inherited text followed by ", Color: " and the color, filled into the {0} and
		// {1} slots.
		return com.aspose.slides.ms.System.StringHelper.format("{0}, Color: {1}", super.toString(), getColor());
	}
}

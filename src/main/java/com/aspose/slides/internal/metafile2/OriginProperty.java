/*
 * Stores an origin as an integer pair on a BaseProperty record, with equals, hashCode and toString
 * each built on the inherited versions plus this one pair. equals checks null, identity and
 * matching type before comparing fields.
 */
package com.aspose.slides.internal.metafile2;

/// <summary>
/// Represents origin property of some objects.
/// </summary>
public class OriginProperty extends com.aspose.slides.internal.metafile2.BaseProperty
{
	private com.aspose.slides.internal.geometry.IntPair origin;
	/** 
	 Origin property
	*/
	public final com.aspose.slides.internal.geometry.IntPair getOrigin()
	{
		return origin;
	}
	public final void setOrigin(com.aspose.slides.internal.geometry.IntPair value)
	{
		origin = value;
	}
	
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.OriginProperty other)
	{
		// Short-circuits: the pairs are compared only after the inherited header fields agree.
		return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(origin, other.origin);
	}
	
	/** 
	 Initializes new instance of <see cref="OriginProperty"/> from given parameters.
	 
	 @param recordHeader Record header.
	*/
	public OriginProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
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
		// Objects whose TypeHelper.getType result differs are unequal, so the cast below is
		// reached only for a matching type.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}
		return compareFields((com.aspose.slides.internal.metafile2.OriginProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		// A null origin contributes 0, leaving the base hash times 397.
		return (super.hashCode() * 397) ^ (getOrigin() != null ? getOrigin().hashCode() : 0);
	}
	
	@Override
	public  String toString()
	{
		// Output is the inherited text, then ", Origin: " and the pair.
		return com.aspose.slides.ms.System.StringHelper.format("{0}, Origin: {1}", super.toString(), getOrigin());
	}
}

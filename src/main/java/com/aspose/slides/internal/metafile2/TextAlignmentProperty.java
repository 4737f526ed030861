/*
 * Holds a text-alignment value as a long on a BaseProperty record, with equals, hashCode and
 * toString each extending the inherited behaviour by that one value.
 */
package com.aspose.slides.internal.metafile2;

/// <summary>
/// Represents a text alignment property in a metafile.
/// </summary>
public class TextAlignmentProperty extends com.aspose.slides.internal.metafile2.BaseProperty
{
	/**
	 * As a long it can carry values above Integer.MAX_VALUE without turning negative.
	 */
	private long textAlignment;
	/** 
	 Text alignment mode
	*/
	public final long getTextAlignment()
	{
		return textAlignment;
	}
	public final void setTextAlignment(long value)
	{
		textAlignment = value;
	}
	
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.TextAlignmentProperty other)
	{
		// Compares all 64 bits, after the inherited fields agree.
		return super.equalsFields(other) && textAlignment == other.textAlignment;
	}
	
	/** 
	 Initializes new instance of <see cref="TextAlignmentProperty"/> from given parameters.
	 
	 @param recordHeader Record header.
	*/
	public TextAlignmentProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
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
		return compareFields((com.aspose.slides.internal.metafile2.TextAlignmentProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		// The cast keeps the low 32 bits, so 4294967297 hashes like 1; equals still separates
		// them.
		return (super.hashCode() * 397) ^ (int)textAlignment;
	}
	
	@Override
	public  String toString()
	{
		// Prints the raw number, not a name.
		return com.aspose.slides.ms.System.StringHelper.format("{0}, TextAlignmentMode: {1}", super.toString(), getTextAlignment());
	}
}

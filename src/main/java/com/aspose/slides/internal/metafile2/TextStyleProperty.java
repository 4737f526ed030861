/*
 * Holds text-style values from a record on top of RecordBase: two ints, three longs, two floats, a
 * rectangle, a font name and a byte buffer. Setters and getters only store and return fields.
 * equals requires the same type and then compareFields, and hashCode folds the same nine fields
 * into the inherited hash in the same order; the buffer takes part in neither.
 */
package com.aspose.slides.internal.metafile2;

public class TextStyleProperty extends com.aspose.slides.internal.metafile2.RecordBase
{
	private int level;
	public final int getLevel()
	{
		return level;
	}
	/**
	 * Exposed through getDataOffset and setDataOffset rather than under its own name.
	 */
	private long offset;
	public final long getDataOffset()
	{
		return offset;
	}
	private int count;
	public final int getCount()
	{
		return count;
	}
	public final void setRatio(float value)
	{
		ratio = value;
	}
	public final void setCapacity(long value)
	{
		capacity = value;
	}
	public final void setLineSpacingFactor(float value)
	{
		lineSpacingFactor = value;
	}
	public final void setLevel(int value)
	{
		level = value;
	}
	public final void setCount(int value)
	{
		count = value;
	}
	public final void setDataOffset(long value)
	{
		offset = value;
	}
	public final void setLength(long value)
	{
		length = value;
	}
	public final void setFillColor(com.aspose.slides.internal.geometry.Rectangle value)
	{
		fillColor = value;
	}
	public final void setFontName(String value)
	{
		fontName = value;
	}
	/**
	 * Stores the array reference as given; getBuffer hands back that same reference.
	 */
	public final void setBuffer(byte[] value)
	{
		buffer = value;
	}
	private long length;
	public final long getLength()
	{
		return length;
	}
	private long capacity;
	public final long getCapacity()
	{
		return capacity;
	}
	private float ratio;
	public final float getRatio()
	{
		return ratio;
	}
	private float lineSpacingFactor;
	public final float getLineSpacingFactor()
	{
		return lineSpacingFactor;
	}
	private com.aspose.slides.internal.geometry.Rectangle fillColor;
	public final com.aspose.slides.internal.geometry.Rectangle getFillColor()
	{
		return fillColor;
	}
	private String fontName;
	public final String getFontName()
	{
		return fontName;
	}
	private byte[] buffer;
	
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.TextStyleProperty other)
	{
		// Floats go through FloatHelper.areEqual and the font name through StringHelper.areEqual
		// rather than ==; the buffer is not compared.
		return super.equalsFields(other) && level == other.level && count == other.count && offset == other.offset && length == other.length && capacity == other.capacity && com.aspose.slides.ms.System.FloatHelper.areEqual(ratio, other.ratio) && com.aspose.slides.ms.System.FloatHelper.areEqual(lineSpacingFactor, other.lineSpacingFactor) && com.aspose.slides.ms.System.TypeHelper.areEqual(fillColor, other.fillColor) && com.aspose.slides.ms.System.StringHelper.areEqual(fontName, other.fontName);
	}
	
	/**
	 * Passes only the header on; every field starts at 0 or null until its setter runs.
	 */
	public TextStyleProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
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
		return compareFields((com.aspose.slides.internal.metafile2.TextStyleProperty)obj);
	}
	
	public final byte[] getBuffer()
	{
		return buffer;
	}
	
	@Override
	public  int hashCode()
	{
		int hash = super.hashCode();
		hash = (hash * 397) ^ level;
		hash = (hash * 397) ^ count;
		// The three long fields are cast to int here and below, so only their low 32 bits reach
		// the hash.
		hash = (hash * 397) ^ (int)offset;
		hash = (hash * 397) ^ (int)length;
		hash = (hash * 397) ^ (int)capacity;
		// Floats are hashed through FloatHelper.getHashCode, matching the FloatHelper.areEqual
		// comparison above.
		hash = (hash * 397) ^ com.aspose.slides.ms.System.FloatHelper.getHashCode(ratio);
		hash = (hash * 397) ^ com.aspose.slides.ms.System.FloatHelper.getHashCode(lineSpacingFactor);
		hash = (hash * 397) ^ (fillColor != null ? fillColor.hashCode() : 0);
		// A null fill color or font name adds 0.
		hash = (hash * 397) ^ (fontName != null ? fontName.hashCode() : 0);
		return hash;
	}
}

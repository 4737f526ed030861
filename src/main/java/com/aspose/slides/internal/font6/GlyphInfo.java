/*
 * Holds one glyph in a sequence: its key, a long value and a GlyphProperties object of its own.
 * GlyphSequenceMatcher fills the value from the shaping positions. Format 2 single substitution
 * keeps the value when it replaces the key.
 */
package com.aspose.slides.internal.font6;

public class GlyphInfo
{
	/**
	 * Zero unless it is set by the two-argument constructor or by setValue.
	 */
	private long value;

	public final long getValue()
	{
		return value;
	}
	public final void setValue(long value)
	{
		this.value = value;
	}

	private GlyphKey glyph;
	private GlyphProperties properties;

	public final GlyphKey getGlyph()
	{
		return glyph;
	}
	public final GlyphProperties getProperties()
	{
		return properties;
	}
	public final void setGlyph(GlyphKey value)
	{
		glyph = value;
	}



	/**
	 * The value stays 0. Sequence context substitution uses this constructor for the glyph it puts
	 * in.
	 */
	public GlyphInfo(GlyphKey glyph)
	{
		this.glyph = glyph;
		this.properties = new GlyphProperties();
	}

	public GlyphInfo(GlyphKey glyph, long value)
	{
		this.glyph = glyph;
		this.properties = new GlyphProperties();
		setValue(value);
	}
}

/*
 * Holds per-glyph integer attributes for a GlyphInfo. Three of them (ligature id, component index
 * and class value) have only setters. The constructor sets every attribute to zero.
 */
package com.aspose.slides.internal.font6;

public class GlyphProperties
{
	private int ligatureId;

	public final void setLigatureId(int value)
	{
		ligatureId = value;
	}

	private int componentIndex;

	public final void setComponentIndex(int value)
	{
		componentIndex = value;
	}

	private int classValue;

	public final void setClassValue(int value)
	{
		classValue = value;
	}

	private int markClass;

	public final int getMarkClass()
	{
		return markClass;
	}
	public final void setMarkClass(int value)
	{
		markClass = value;
	}

	private int placementOffset;

	public final int getPlacementOffset()
	{
		return placementOffset;
	}
	public final void setPlacementOffset(int value)
	{
		placementOffset = value;
	}

	private int flagsBits;

	public final int getFlagsBits()
	{
		return flagsBits;
	}
	public final void setFlagsBits(int value)
	{
		flagsBits = value;
	}

	private int attachedIndex;

	public final int getAttachedIndex()
	{
		return attachedIndex;
	}
	public final void setAttachedIndex(int value)
	{
		attachedIndex = value;
	}



	/**
	 * Each new GlyphInfo builds its own instance, so changing one glyph's properties never affects
	 * another glyph.
	 */
	public GlyphProperties()
	{
		setClassValue(0);
		setComponentIndex(0);
		setLigatureId(0);
		setMarkClass(0);
		setAttachedIndex(0);
		setPlacementOffset(0);
		setFlagsBits(0);
	}
}

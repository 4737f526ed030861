/*
 * Bundles the formatting objects for one chart element: a Format, a ShapeStyle and a
 * ChartTextFormat bound to the owner's chart, plus separate fill, border, effect and shadow
 * property sets. The constructor creates them all once and holds them in final fields, so every
 * getter returns the same instance for the object's lifetime.
 */
package com.aspose.slides;

import com.aspose.slides.internal.diagnostics.Debug;

class ChartElementFormats {
	public ChartElementFormats(ChartColorizer listener)
	{
		// A null listener fails this assertion, and owner.getChart() is called on it right after.
		Debug.assertTrue(listener != null);
		this.owner = listener;
		format = new Format(owner.getChart());
		shapeStyle = new ShapeStyle(owner.getChart());
		fillFormat = new FormatProperties();
		borderFormat = new FormatProperties();
		effectFormat = new FormatProperties();
		shadowFormat = new FormatProperties();
		textFormat = new ChartTextFormat(owner.getChart());
	}

	private final ChartColorizer owner;
	public final FormatProperties getShadowFormat()
	{
		return shadowFormat;
	}
	private final FormatProperties shadowFormat;

	public final ChartColorizer getOwner()
	{
		return owner;
	}

	public final ShapeStyle getShapeStyle()
	{
		return shapeStyle;
	}
	private final ShapeStyle shapeStyle;

	public final ChartTextFormat getTextFormat()
	{
		return textFormat;
	}
	private final ChartTextFormat textFormat;

	public final Format getFormat()
	{
		return format;
	}
	private final Format format;

	public final FormatProperties getFillFormat()
	{
		return fillFormat;
	}
	private final FormatProperties fillFormat;

	public final FormatProperties getBorderFormat()
	{
		return borderFormat;
	}
	private final FormatProperties borderFormat;

	public final FormatProperties getEffectFormat()
	{
		return effectFormat;
	}
	private final FormatProperties effectFormat;
}

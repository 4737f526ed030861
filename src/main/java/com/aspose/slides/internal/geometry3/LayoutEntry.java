/*
 * Pairs a contour collection with the style used to draw it; both are set at construction and only
 * read afterwards.
 */
package com.aspose.slides.internal.geometry3;

final class LayoutEntry
{
	private final ContourCollection path;
	
	public LayoutEntry(ContourCollection path, ShapeStyle style)
	{
		this.path = path;
		this.style = style;
	}
	
	private final ShapeStyle style;
	public ShapeStyle getStyle()
	{
		return style;
	}
	public ContourCollection getPath()
	{
		return path;
	}
}

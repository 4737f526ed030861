/*
 * Adds a brush to StyleBase; setBrush stores a deepCopy of the brush, and the copy constructor
 * goes through setBrush, so each FrameStyle holds its own copy.
 */
package com.aspose.slides.internal.geometry3;

public final class FrameStyle extends StyleBase
{
	private FrameStyle(FrameStyle style)
	{
		super(style);
		setBrush(style.getBrush());
	}

	public final Object cloneT()
	{
		return copy();
	}

	private ShapeProperties brush;

	public final void setBrush(ShapeProperties value)
	{
		if (value == brush)
		{
			return;
		}

		brush = (value != null ? value.deepCopy() : null);
	}

	public final ShapeProperties getBrush()
	{
		return brush;
	}

	@Override
	public TextRun copy()
	{
		return new FrameStyle(this);
	}
}

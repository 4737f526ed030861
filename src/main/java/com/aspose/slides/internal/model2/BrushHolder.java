/*
 * Attaches one ObjectValue brush to a ValueNode; the field stays null until setBrush stores a
 * reference.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ObjectValue;

public class BrushHolder extends ValueNode
{
	private ObjectValue brush;

	public final ObjectValue getBrush()
	{
		return brush;
	}
	public final void setBrush(ObjectValue brush)
	{
		this.brush = brush;
	}

	public BrushHolder(ValueNode other)
	{
		super(other);
	}
}

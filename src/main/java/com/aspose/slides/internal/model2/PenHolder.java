/*
 * Attaches one ObjectValue pen to a ValueNode; the field is null until setPen stores a reference.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ObjectValue;

public class PenHolder extends ValueNode
{
	private ObjectValue pen;

	public final ObjectValue getPen()
	{
		return pen;
	}
	public final void setPen(ObjectValue pen)
	{
		this.pen = pen;
	}

	public PenHolder(ValueNode other)
	{
		super(other);
	}
}

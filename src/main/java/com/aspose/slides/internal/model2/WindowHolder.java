/*
 * Attaches a PenValue, named window, to a ValueNode; it stays null until setWindow stores a
 * reference.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.PenValue;

public class WindowHolder extends ValueNode
{
	private PenValue window;

	public final PenValue getWindow()
	{
		return window;
	}
	public final void setWindow(PenValue window)
	{
		this.window = window;
	}

	public WindowHolder(ValueNode other)
	{
		super(other);
	}
}

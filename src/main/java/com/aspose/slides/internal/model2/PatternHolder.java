/*
 * Attaches a ColorValue, named pattern, to a ValueNode; it stays null until setPattern stores a
 * reference.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.ColorValue;

public class PatternHolder extends ValueNode
{
	private ColorValue pattern;

	public final ColorValue getPattern()
	{
		return pattern;
	}
	public final void setPattern(ColorValue pattern)
	{
		this.pattern = pattern;
	}

	public PatternHolder(ValueNode other)
	{
		super(other);
	}
}

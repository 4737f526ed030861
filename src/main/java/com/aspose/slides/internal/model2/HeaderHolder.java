/*
 * Attaches a FontDescriptor to a ValueNode under the name header; it stays null until setHeader
 * stores a reference.
 */
package com.aspose.slides.internal.model2;

import com.aspose.slides.internal.graphics2.FontDescriptor;

public class HeaderHolder extends ValueNode
{
	private FontDescriptor header;

	public final FontDescriptor getHeader()
	{
		return header;
	}
	public final void setHeader(FontDescriptor header)
	{
		this.header = header;
	}

	public HeaderHolder(ValueNode other)
	{
		super(other);
	}
}

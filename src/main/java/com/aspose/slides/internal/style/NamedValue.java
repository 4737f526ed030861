/*
 * Pairs a style context with a document state and takes its name from that state's title; both are
 * set only through the constructors.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.internal.layout5.DocumentState;
import com.aspose.slides.internal.model.StyleContext;

public class NamedValue implements Named
{
	private StyleContext context;

	public final StyleContext getContext()
	{
		return context;
	}

	private DocumentState value;

	public final DocumentState getValue()
	{
		return value;
	}

	public NamedValue(StyleContext context)
	{
		setContext(context);
	}

	public NamedValue(StyleContext context, DocumentState value)
	{
		this(context);
		setValue(value);
	}

	/**
	 * Reads the title from the held DocumentState, so it needs an instance built with the
	 * two-argument constructor.
	 */
	@Override
	public final String getName()
	{
		return getValue().getTitle();
	}

	private void setContext(StyleContext value)
	{
		this.context = value;
	}

	private void setValue(DocumentState value)
	{
		this.value = value;
	}
}

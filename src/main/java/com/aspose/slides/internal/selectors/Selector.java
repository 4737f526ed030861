/*
 * Abstract base for selectors. It holds the at-rule context that composites push down to their
 * parts, adds a precedence value, and makes canBeEmpty default to false.
 */
package com.aspose.slides.internal.selectors;

public abstract class Selector implements SelectorCondition
{
	/**
	 * Stays null until setContext is called.
	 */
	private com.aspose.slides.internal.style.AtRule context;

	public void setContext(com.aspose.slides.internal.style.AtRule value)
	{
		this.context = value;
	}

	protected final com.aspose.slides.internal.style.AtRule getContext()
	{
		return this.context;
	}

	@Override
	abstract public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo);

	abstract public int getPrecedence();

	@Override
	abstract public int getSpecificity();

	public boolean canBeEmpty()
	{
		return false;
	}

	@Override
	abstract public String describe();
}

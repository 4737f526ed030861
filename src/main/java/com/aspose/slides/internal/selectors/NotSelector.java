/*
 * Implements not() by inverting the wrapped selector's result for the same element and pseudo,
 * after forwarding the context to it.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.ms.System.StringHelper;

public class NotSelector extends PseudoClassSelector
{
	private Selector negated;

	@Override
	public void setContext(com.aspose.slides.internal.style.AtRule context)
	{
		this.negated.setContext(context);
		super.setContext(context);
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element object, String pseudo)
	{
		// Specificity stays the inherited 10, not the wrapped selector's value.
		return !this.negated.matches(object, pseudo);
	}

	public NotSelector(Selector selector)
	{
		super("not(");
		this.negated = selector;
	}

	@Override
	public String toSelectorString()
	{
		// The result is ":not(" followed by the wrapped selector's description and a closing
		// parenthesis.
		return StringHelper.format(":{0}{1})", "not(",
				this.negated.describe());
	}
}

/*
 * Declaration block for an at-rule that reports that at-rule as both its parent and its parent
 * node.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.internal.model.CssRule;

public class PageRuleContext extends StyleDeclaration
{
	private AtRule privateRule2;

	public PageRuleContext(AtRule rule)
	{
		// The base class receives the owner's rule, while getParent returns the at-rule given
		// here.
		super(rule.getOwner().getRule());
		setRule2(rule);
	}

	@Override
	public CssRule getParentNode()
	{
		return getParent();
	}

	@Override
	public AtRule getParent()
	{
		return getRule2();
	}

	private AtRule getRule2()
	{
		return privateRule2;
	}

	private void setRule2(AtRule value)
	{
		privateRule2 = value;
	}
}

/*
 * Represents an at-rule of type 6 that owns a selector list and a PageRuleContext declaration
 * block, and builds its text from both. getCssText combines getName with the block's string form.
 */
package com.aspose.slides.internal.style;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.model.CssPageRule;
import com.aspose.slides.internal.model.CssRule;
import com.aspose.slides.internal.model.CssStyleDeclaration;
import com.aspose.slides.ms.System.StringHelper;

public class PageRule extends AtRule implements CssPageRule
{
	private SelectorList privateSelector;

	public final SelectorList getSelector()
	{
		return privateSelector;
	}

	private PageRuleContext privateRootContext;

	@Override
	public final CssStyleDeclaration getRootContext()
	{
		return privateRootContext;
	}

	public PageRule(CssNode owner, CssRule rule)
	{
		// 6: type code of this rule
		super(owner, rule, (short)6);
		privateSelector = new SelectorList(this);
		privateRootContext = new PageRuleContext(this);
	}

	@Override
	public final String getName()
	{
		// With no selectors the name is the bare keyword; otherwise the selector list's string
		// form follows after a space.
		if (getSelector().getCount() == 0)
		{
			return "@page";
		}

		return StringHelper.format("{0} {1}", "@page", getSelector());
	}

	@Override
	public String getCssText()
	{
		// The doubled braces in the format string come out as literal braces around the
		// declaration text, giving for example "@page {...}".
		return StringHelper.format("{0} {{{1}}}", getName(), getRootContext());
	}

	@Override
	public void setCssText(String value)
	{
		throw new NotImplementedException();
	}
}

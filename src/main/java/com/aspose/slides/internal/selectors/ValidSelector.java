/*
 * Matches input elements with a non-empty pattern whose value fully satisfies it. A missing or
 * empty value counts as valid, while a missing or empty pattern, or any other tag, never matches.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.StringHelper;

public class ValidSelector extends FormControlSelector
{
	public ValidSelector()
	{
		super("valid");
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		if (!StringHelper.equalsWithComparison("input", element.getTagName(), (short)5))
		{
			return false;
		}

		if (!element.hasAttribute("pattern"))
		{
			return false;
		}

		String pattern = element.getAttribute("pattern");
		if (StringHelper.isNullOrEmpty(pattern))
		{
			return false;
		}

		if (!element.hasAttribute("value"))
		{
			return true;
		}

		String value = element.getAttribute("value");
		if (StringHelper.isNullOrEmpty(value))
		{
			return true;
		}

		try
		{
			// Anchoring makes a partial match fail, e.g. pattern [a-z]+ with value abc1 is not
			// valid.
			Regex regex = new Regex("^(?:" + pattern + ")\\z");
			return regex.match(value).isSuccess();
		}
		catch (RuntimeException exception)
		{
			// A regex failure leaves the element neither valid here nor invalid in
			// InvalidSelector.
			return false;
		}
	}
}

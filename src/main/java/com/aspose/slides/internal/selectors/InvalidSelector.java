/*
 * Matches an input element whose non-empty value fails to satisfy its non-empty pattern attribute.
 * A missing or empty pattern, a missing or empty value, or any other tag yields false.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.StringHelper;

public class InvalidSelector extends FormControlSelector
{
	public InvalidSelector()
	{
		super("invalid");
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
			return false;
		}

		String value = element.getAttribute("value");
		if (StringHelper.isNullOrEmpty(value))
		{
			return false;
		}

		try
		{
			// Wrapping the pattern in ^(?: ... )\z forces it to cover the whole value, e.g.
			// pattern [0-9]+ with value 12a is invalid.
			Regex regex = new Regex("^(?:" + pattern + ")\\z");
			return !regex.match(value).isSuccess();
		}
		catch (RuntimeException exception)
		{
			// If building or running the regex throws a RuntimeException, the element is not
			// reported as invalid.
			return false;
		}
	}
}

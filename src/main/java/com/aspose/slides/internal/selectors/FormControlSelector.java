/*
 * Base for pseudo-classes aimed at form controls. It provides a tag check against a fixed list of
 * form-related tag names and a helper that compares one attribute with an expected value.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.ms.System.StringHelper;

abstract class FormControlSelector extends PseudoClassSelector
{
	protected static boolean isFormTag(com.aspose.slides.internal.dom.Element e)
	{
		return FormTags.FormTagMatcher.isFormTagName(e.getTagName());
	}

	protected static boolean attributeMatches(com.aspose.slides.internal.dom.Element element,
			String attributeName, String value)
	{
		// A missing attribute never matches, even when the expected value is empty.
		if (!element.hasAttribute(attributeName))
		{
			return false;
		}

		String actual = element.getAttribute(attributeName);
		// An empty or null expected value matches only an empty or null actual value. Any other
		// expected value is compared using comparison mode 5.
		if (StringHelper.isNullOrEmpty(value))
		{
			return StringHelper.isNullOrEmpty(actual);
		}

		return StringHelper.equalsWithComparison(value, actual, (short)5);
	}

	protected FormControlSelector(String name)
	{
		super(name);
	}

	protected static class FormTags
	{
		public static class FormTagMatcher
		{
			public static boolean isFormTagName(String n)
			{
				// Lower-casing first lets names such as INPUT or Input match the lowercase list.
				String t = StringHelper.toLowerCase(n);
				return "form".equals(t)
						|| "input".equals(t)
						|| "textarea".equals(t)
						|| "label".equals(t)
						|| "fieldset".equals(t)
						|| "legend".equals(t)
						|| "select".equals(t)
						|| "optgroup".equals(t)
						|| "option".equals(t)
						|| "button".equals(t);
			}
		}
	}
}

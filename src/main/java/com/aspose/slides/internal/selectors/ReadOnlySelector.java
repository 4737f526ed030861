/*
 * Matches form-tag elements that carry a readonly attribute, whatever its value, even an empty
 * one.
 */
package com.aspose.slides.internal.selectors;

public class ReadOnlySelector extends FormControlSelector
{
	public ReadOnlySelector()
	{
		super("read-only");
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		if (!isFormTag(element))
		{
			return false;
		}

		return element.hasAttribute("readonly");
	}
}

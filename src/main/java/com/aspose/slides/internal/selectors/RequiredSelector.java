/*
 * Matches form-tag elements that carry a required attribute, regardless of its value.
 */
package com.aspose.slides.internal.selectors;

public class RequiredSelector extends FormControlSelector
{
	public RequiredSelector()
	{
		super("required");
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		if (!isFormTag(element))
		{
			return false;
		}

		return element.hasAttribute("required");
	}
}

/*
 * Matches form-tag elements that lack a readonly attribute. Non-form elements match neither this
 * selector nor the read-only one.
 */
package com.aspose.slides.internal.selectors;

public class ReadWriteSelector extends FormControlSelector
{
	public ReadWriteSelector()
	{
		super("read-write");
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		if (!isFormTag(element))
		{
			return false;
		}

		return !element.hasAttribute("readonly");
	}
}

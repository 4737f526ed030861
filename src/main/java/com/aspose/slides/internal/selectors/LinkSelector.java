/*
 * Matches every element whose upper-cased tag name is "A", whatever its attributes. It is built
 * with a null name and "link" as the data.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.ms.System.StringHelper;

public class LinkSelector extends NamedPseudoSelector
{
	public LinkSelector()
	{
		super(null, "link");
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		return StringHelper.areEqual(StringHelper.toUpperCase(element.getTagName()), "A");
	}
}

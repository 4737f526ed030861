/*
 * Matches an element whose parent node is the owning document itself, compared by reference.
 */
package com.aspose.slides.internal.selectors;

public class RootSelector extends PseudoClassSelector
{
	public RootSelector()
	{
		super("root");
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		return element.getParentNode() == element.getOwnerDocument();
	}
}

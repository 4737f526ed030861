/*
 * Implements first-of-type by scanning earlier siblings for an element with the same tag name;
 * finding one rules the element out.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.ms.System.StringHelper;

public class FirstOfTypeSelector extends PseudoClassSelector
{
	public FirstOfTypeSelector()
	{
		super("first-of-type");
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		// An element whose parent is missing or is not an element never matches, e.g. a top-level
		// element under the document.
		if (element.getParentNode() == null || element.getParentNode().getNodeType() != 1)
		{
			return false;
		}

		// No earlier element sibling may share this element's tag name
		for (com.aspose.slides.internal.dom.INode currentNode = element.getPreviousSibling(); currentNode != null; currentNode = currentNode
				.getPreviousSibling())
		{
			// Text and other non-element siblings are skipped, and tag names are compared with
			// StringHelper.areEqual.
			if (currentNode.getNodeType() == 1
					&& StringHelper.areEqual(((com.aspose.slides.internal.dom.Element)currentNode).getTagName(),
							element.getTagName()))
			{
				return false;
			}
		}

		return true;
	}
}

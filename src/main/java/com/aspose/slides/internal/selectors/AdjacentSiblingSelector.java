/*
 * Matches an element that satisfies the second condition when its nearest preceding element
 * sibling satisfies the first; non-element nodes between them are skipped.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.ms.System.StringHelper;

public class AdjacentSiblingSelector extends AdjacentSelectorBase
{
	public AdjacentSiblingSelector(SelectorCondition condition,
			SelectorCondition followsCondition)
	{
		super(condition, followsCondition);
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		com.aspose.slides.internal.dom.INode currentNode = element;
		// The subject is tested first, so the sibling walk runs only for elements that could
		// match.
		if (!this.getSecond().matches(element, pseudo))
		{
			return false;
		}

		// Find the nearest preceding element sibling
		do
		{
			currentNode = currentNode.getPreviousSibling();
			if (currentNode == null)
			{
				return false;
			}
		} while (currentNode.getNodeType() != 1);
		// The sibling is tested with a null pseudo, so only the subject sees the caller's pseudo
		// argument.
		return this.getFirst().matches(
				(com.aspose.slides.internal.dom.Element) currentNode, null);
	}

	@Override
	public int getPrecedence()
	{
		return 12;
	}

	@Override
	public String describe()
	{
		// Joins the two descriptions with " + " between them.
		return StringHelper.concat(this.getFirst().describe(), " + ",
				this.getSecond().describe());
	}
}

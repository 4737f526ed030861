/*
 * Matches an element that satisfies the second condition and has at least one element ancestor
 * satisfying the first, found by walking parent links upward. Its description joins the two parts
 * with a space.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.ms.System.StringHelper;

public class DescendantSelector extends CombinatorSelector
{
	public DescendantSelector(SelectorCondition first, SelectorCondition second)
	{
		super(first, second);
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		com.aspose.slides.internal.dom.INode currentElement = element;
		if (!this.getSecond().matches(element, pseudo))
		{
			return false;
		}

		// Walk up the element ancestors until one matches the first condition
		SelectorCondition parent = this.getFirst();
		// Each ancestor is tested with a null pseudo, and the first match ends the search with
		// true.
		do
		{
			currentElement = currentElement.getParentNode();
			// The walk stops at the first parent that is missing or not an element, so the
			// document node is never tested.
			if (currentElement == null || currentElement.getNodeType() != 1)
			{
				return false;
			}
		} while (!parent.matches(
				(com.aspose.slides.internal.dom.Element) currentElement, null));
		return true;
	}

	@Override
	public String describe()
	{
		return StringHelper.concat(this.getFirst().describe(),
				" ", this.getSecond().describe());
	}
}

/*
 * Base for nth-style pseudo-classes. It computes an element's 1-based position among its element
 * siblings and hands that number to an NthChildFormula. The preceding flag chooses counting from
 * the start or from the end. The anyType flag chooses whether every element sibling counts or only
 * those with the same tag name. Elements whose parent is missing or not an element never match.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.internal.selectors2.NthChildFormula;
import com.aspose.slides.ms.System.StringHelper;

public abstract class SiblingCountSelector extends PseudoClassSelector
{
	private NthChildFormula counter;
	private boolean preceding;
	private boolean anyType;

	// 1-based position counted from the preceding element siblings
	private int countPreceding(com.aspose.slides.internal.dom.Element element)
	{
		String type = element.getTagName();
		// Counting starts at 1 for the element itself. Example: an li after two li and one p gives
		// 3 when anyType is false and 4 when it is true.
		int count = 1;
		for (com.aspose.slides.internal.dom.INode currentNode = element.getPreviousSibling(); currentNode != null; currentNode = currentNode
				.getPreviousSibling())
		{
			if (currentNode.getNodeType() == 1
					&& (this.anyType
							|| StringHelper.areEqual(((com.aspose.slides.internal.dom.Element)currentNode).getTagName(),
									type)))
			{
				++count;
			}
		}

		return count;
	}

	protected final int countSiblings(com.aspose.slides.internal.dom.Element element)
	{
		if (this.preceding)
		{
			return this.countPreceding(element);
		}

		return this.countFollowing(element);
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element obj, String pseudo)
	{
		if (obj.getParentNode() == null || obj.getParentNode().getNodeType() != 1)
		{
			return false;
		}

		// The formula decides membership from the position number alone.
		return this.getCounter().matches(this.countSiblings(obj));
	}

	protected final NthChildFormula getCounter()
	{
		return this.counter;
	}

	protected SiblingCountSelector(NthChildFormula counter, String name,
			boolean preceding, boolean anyType)
	{
		super(name);
		this.counter = counter;
		this.preceding = preceding;
		this.anyType = anyType;
	}

	// 1-based position counted from the following element siblings
	private int countFollowing(com.aspose.slides.internal.dom.Element element)
	{
		String type = element.getTagName();
		// Counting from the end, so the last qualifying sibling gets position 1.
		int count = 1;
		for (com.aspose.slides.internal.dom.INode currentNode = element.getNextSibling(); currentNode != null; currentNode = currentNode
				.getNextSibling())
		{
			if (currentNode.getNodeType() == 1
					&& (this.anyType
							|| StringHelper.areEqual(((com.aspose.slides.internal.dom.Element)currentNode).getTagName(),
									type)))
			{
				++count;
			}
		}

		return count;
	}

	@Override
	public String toSelectorString()
	{
		// Renders ':' + pseudo name + formula text + ')'. No opening parenthesis is added here.
		return StringHelper.concatObjects(':', this.getPseudoName(), this.counter
				.format(), ")");
	}
}

/*
 * Picks one branch of a choose definition for a layout node. The constructor turns each when
 * element into a condition rule plus a group of child layout items, stored at the same index of
 * two parallel lists, and turns the else branch into a default group. apply calls selectChoice,
 * which returns the group of the first rule that evaluates true for the given node and data, or
 * the default group. It then applies every item of that group to the same node and data.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class ChoiceLayoutNode extends LayoutItem2
{
	private List<LayoutConditionRule> matchers = new List<LayoutConditionRule>();
	private List<ChoiceGroup> choices = new List<ChoiceGroup>();
	private ChoiceGroup defaultChoice;

	@Override
	public ChoiceGroup selectChoice(SmartArtNodeView data, LayoutNode node)
	{
		// The loop bound comes from choices but indexes matchers too; the constructor adds to both
		// lists in step, so index i of one always belongs to index i of the other, and the order
		// of when elements sets priority.
		for (int i = 0; i < this.choices.size(); i++)
		{
			if (this.matchers.get_Item(i).evaluateCondition(data, node))
			{
				return this.choices.get_Item(i);
			}
		}
		return this.defaultChoice;
	}

	@Override
	public String getLayoutName()
	{
		return ((com.aspose.slides.internal.odf.ChooseElementData)this.getDefinition()).getName();
	}

	@Override
	public boolean isTerminal()
	{
		return true;
	}

	@Override
	public void apply(LayoutNode node, SmartArtNodeView data)
	{
		ChoiceGroup selectedChoice = this.selectChoice(data, node);
		if (selectedChoice != null)
		{
			for (LayoutItem2 layoutItem : selectedChoice)
			{
				layoutItem.apply(node, data);
			}
		}
	}

	public ChoiceLayoutNode(SmartArtNodeBuilder smartArtDataRef, com.aspose.slides.internal.odf.ChooseElementData chooseDef)
	{
		super(chooseDef);
		com.aspose.slides.internal.odf.WhenElementData[] whenElements = chooseDef.getWhens();

		for (com.aspose.slides.internal.odf.WhenElementData whenDef : whenElements)
		{
			this.matchers.addItem(new LayoutConditionRule(whenDef, this));

			ChoiceGroup caseGroup = new ChoiceGroup();
			com.aspose.slides.internal.odf.NamedValue[] caseElements = whenDef.getChildElements();

			for (com.aspose.slides.internal.odf.NamedValue caseElement : caseElements)
			{
				// Children for which create returns null are left out, so a group may end up empty
				// and then applies nothing.
				LayoutItem2 caseItem = LayoutItem2.create(smartArtDataRef, caseElement.getValue(), this);
				if (caseItem != null)
				{
					caseGroup.addLayoutItem(caseItem);
				}
			}
			this.choices.addItem(caseGroup);
		}

		this.defaultChoice = new ChoiceGroup();

		com.aspose.slides.internal.odf.NamedValue[] defaultElements = chooseDef.getElseBranch().getChildren();

		for (com.aspose.slides.internal.odf.NamedValue defaultElement : defaultElements)
		{
			LayoutItem2 defaultItem = LayoutItem2.create(smartArtDataRef, defaultElement.getValue(), this);
			if (defaultItem != null)
			{
				this.defaultChoice.addLayoutItem(defaultItem);
			}
		}
	}
}

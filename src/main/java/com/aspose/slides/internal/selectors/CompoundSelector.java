/*
 * Requires a condition and an operand to match the same element. Context goes to the operand
 * first, then to the condition, and is then stored here. Specificity is their sum, and the
 * description is the condition's text followed directly by the operand's selector string.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.ms.System.StringHelper;

public class CompoundSelector extends Selector
{
	private final SelectorCondition first;
	private final SelectorOperand second;

	public final SelectorCondition getFirst()
	{
		return first;
	}

	@Override
	public void setContext(com.aspose.slides.internal.style.AtRule context)
	{
		((SelectorBase)this.getSecond()).setContext(context);
		((Selector)this.getFirst()).setContext(context);
		super.setContext(context);
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		// Short-circuit: the operand is checked only when the condition already matches.
		return this.getFirst().matches(element, pseudo)
				&& this.getSecond().matches(element, pseudo);
	}

	public CompoundSelector(SelectorCondition first, SelectorOperand second)
	{
		this.first = first;
		this.second = second;
	}

	@Override
	public int getPrecedence()
	{
		return 0;
	}

	public final SelectorOperand getSecond()
	{
		return second;
	}

	@Override
	public int getSpecificity()
	{
		return this.getFirst().getSpecificity()
				+ this.getSecond().getSpecificity();
	}

	@Override
	public String describe()
	{
		return StringHelper.concat(this.getFirst().describe(),
				this.getSecond().toSelectorString());
	}
}

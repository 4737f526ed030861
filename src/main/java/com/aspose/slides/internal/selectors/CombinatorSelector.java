/*
 * Base for selectors that relate two conditions. It pushes the at-rule context down to both parts
 * before storing it, sums their specificities, and reports that it can be empty when either part
 * can.
 */
package com.aspose.slides.internal.selectors;

public abstract class CombinatorSelector extends Selector
{
	private SelectorCondition first;
	private SelectorCondition second;

	protected final SelectorCondition getFirst()
	{
		return this.first;
	}

	@Override
	public void setContext(com.aspose.slides.internal.style.AtRule context)
	{
		((Selector)this.getFirst()).setContext(context);
		// Context propagation tolerates a null second condition; getSpecificity and canBeEmpty do
		// not check for null.
		if (this.getSecond() != null)
		{
			((Selector)this.getSecond()).setContext(context);
		}

		super.setContext(context);
	}

	protected CombinatorSelector(SelectorCondition a, SelectorCondition b)
	{
		this.first = a;
		this.second = b;
	}

	@Override
	public int getPrecedence()
	{
		return 10;
	}

	protected final SelectorCondition getSecond()
	{
		return this.second;
	}

	@Override
	public int getSpecificity()
	{
		return this.getFirst().getSpecificity()
				+ this.getSecond().getSpecificity();
	}

	@Override
	public boolean canBeEmpty()
	{
		// The non-short-circuit | evaluates both sides. Each condition is cast to Selector, so
		// both must be Selector instances.
		return ((Selector)this.getFirst()).canBeEmpty()
				| ((Selector)this.getSecond()).canBeEmpty();
	}
}

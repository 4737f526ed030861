/*
 * Groups a fill-format holder and an effect-format holder under one parent, passing itself to each
 * as their parent, and reports its own parent through getParent_Immediate.
 */
package com.aspose.slides;

class TabContainer implements ParentObject
{
	private ParentObject parentNode;

	TabContainer(ParentObject parent)
	{
		this.parentNode = parent;
		this.tabsA = new FillFormatHolder(this);
		this.tabsB = new EffectFormatHolder(this);
	}

	public FillFormatHolder getTabsA()
	{
		return tabsA;
	}

	@Override
	public ParentObject getParent_Immediate()
	{
		return parentNode;
	}

	private FillFormatHolder tabsA;
	public EffectFormatHolder getTabsB()
	{
		return tabsB;
	}

	private EffectFormatHolder tabsB;
}

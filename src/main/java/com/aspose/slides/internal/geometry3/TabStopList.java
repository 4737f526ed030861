package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

/**
 Represents a tab stop list.
*/
public final class TabStopList implements IGenericCloneable
{
	private final com.aspose.slides.Collections.Generic.List<TabStop> tabStops = new com.aspose.slides.Collections.Generic.List<TabStop>();

	public TabStopList copy()
	{
		return new TabStopList(this);
	}

	public TabStopList()
	{
	}

	private TabStopList(TabStopList source)
	{
		for (TabStop stop : source.tabStops)
		{
			// Going through addTabStop copies each stop again and applies the same null check and
			// 32-stop limit.
			addTabStop(stop);
		}
	}

	/**
	 Creates a deep copy of the object.
	@return Copy of the object.
	*/
	@Override
	public Object cloneT()
	{
		return copy();
	}

	/**
	 Add a tab stop.
	@param tabStop Tab stop.
	*/
	public void addTabStop(TabStop tabStop)
	{
		if (tabStop == null)
		{
			throw new com.aspose.slides.exceptions.ArgumentNullException("tabStop");
		}

		// At most 32 stops. A 33rd throws TabStopException and leaves the list unchanged.
		if (tabStops.size() == 32)
		{
			throw new TabStopException("Too many tab stops");
		}

		tabStops.addItem(tabStop.copy());
	}
}

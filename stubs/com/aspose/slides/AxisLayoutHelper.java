package com.aspose.slides;

/** Stand-in for the chart axis layout's helper (not in the tree), written from its one caller: AxisLayout makes one for itself and keeps it. */
class AxisLayoutHelper
{
	private final AxisLayout owner;

	AxisLayoutHelper(AxisLayout owner)
	{
		this.owner = owner;
	}

	final AxisLayout getOwner()
	{
		return owner;
	}
}

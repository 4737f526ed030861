package com.aspose.slides;

/** Stand-in for the chart axis layout's scale helper (not in the tree), written from its callers: AxisLayout makes one
 *  for itself and keeps it (getScale); the axis elements read the axis length and the plot spans from it. */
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

	/** AxisLabelAngledLayouter: the length of the axis. */
	final float getLength()
	{
		throw new UnsupportedOperationException("AxisLayoutHelper.getLength is not available here");
	}

	/** AxisElementBase.computeLabelSpacing: the axis extent that the spans are scaled to. */
	final float getAxis()
	{
		throw new UnsupportedOperationException("AxisLayoutHelper.getAxis is not available here");
	}

	/** AxisElementBase.computeLabelSpacing: the plot spans (leading, trailing, total by index). */
	final AxisScaleSpans getSpans()
	{
		throw new UnsupportedOperationException("AxisLayoutHelper.getSpans is not available here");
	}
}

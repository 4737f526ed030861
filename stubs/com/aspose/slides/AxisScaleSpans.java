package com.aspose.slides;

/** Stand-in for the spans of an axis scale (not in the tree), written from its one caller,
 *  AxisElementBase.computeLabelSpacing: the leading, trailing and total length at an index. */
class AxisScaleSpans
{
	final float getLeading(int index)
	{
		throw new UnsupportedOperationException("AxisScaleSpans.getLeading is not available here");
	}

	final float getTrailing(int index)
	{
		throw new UnsupportedOperationException("AxisScaleSpans.getTrailing is not available here");
	}

	final float getTotal(int index)
	{
		throw new UnsupportedOperationException("AxisScaleSpans.getTotal is not available here");
	}
}

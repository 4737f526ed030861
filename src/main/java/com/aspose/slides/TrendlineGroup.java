/*
 * Wraps one TrendlineLayout for a series, passing layout on to it and invalidating every child
 * when content is laid out.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class TrendlineGroup extends LayoutNode2
{
	private TrendlineLayout innerTrendline;
	
	public TrendlineGroup(SeriesAdapter series)
	{
		innerTrendline = new TrendlineLayout(series);
		addChild(innerTrendline);
	}

	@Override
	protected void onLayoutTarget(PointF2 position)
	{
		innerTrendline.layout(position);
	}
	
	@Override
	protected void layoutContent(PointF2 position)
	{
		for (LayoutNode2 child : getChildrenArray())
		{
			child.invalidate();
		}
	}
}

/*
 * Marker element for one radar data point. It owns a MarkerRenderer child built from the point's
 * marker and sizes itself to that marker. For series type 72 it collapses to zero size and hides
 * the marker. Its position is set by the parent group, and layoutContent only lays out the marker.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class RadarSeriesElement extends LayoutItem
{
	@Override
	PointF2 getPreferredSize()
	{
		// Preferred size is simply the current size set in onLayoutTarget.
		return new PointF2(getWidth(), getHeight());
	}

	private MarkerRenderer _labelLayout;

	final MarkerRenderer getLabelLayout()
	{
		return _labelLayout;
	}

	@Override
	PointF2 getPointSize(LabelLayout label)
	{
		return new PointF2(getWidth(), getHeight());
	}

	@Override
	protected void layoutLabels(PointF2 startPoint)
	{
	}

	@Override
	protected void onLayoutTarget(PointF2 topLeft)
	{
		// The marker is measured at a fixed 100x100 input before its size is copied.
		PointF2 pointLoc = new PointF2(100, 100);
		getLabelLayout().layout(pointLoc);
		if (getDataPoint().getSeries().getSeries().getType() == 72)
		{
			setWidth(0);
			setHeight(0);

			getLabelLayout().setVisible(false);
		}
		else
		{
			setWidth(getLabelLayout().getWidth());
			setHeight(getLabelLayout().getHeight());
		}
	}

	final void setLabelLayout(MarkerRenderer value)
	{
		_labelLayout = value;
	}

	public RadarSeriesElement(DataPoint point)
	{
		super(point);

		MarkerRenderer labelLt = new MarkerRenderer(point.getPoint().getMarker(), point.getSeries());
		setLabelLayout(labelLt);
		// Added as a child so it is part of this element's layout tree.
		addChild(getLabelLayout());
	}

	@Override
	protected void layoutContent(PointF2 position)
	{
		getLabelLayout().performLayout();
	}
}

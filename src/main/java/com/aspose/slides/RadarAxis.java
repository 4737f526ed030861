/*
 * Lays out the category labels around a radar chart. onLayoutTarget clears and repopulates the
 * label children, measures them, and sizes the axis to a side length. layoutContent then places
 * each label on a circle, starting at the top and going clockwise. Operations that belong to
 * linear axes, such as toScreenCoordinate, arrangeLabels and layoutAt, throw
 * InvalidOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

/** 
 Represents a radar axis.
*/
class RadarAxis extends AxisLayoutBase
{
	/**
	 * Holds the size returned by computeCenterRect; it feeds the margin calculation and
	 * adjustElements.
	 */
	private SizeF layoutSize = new SizeF();

	@Override
	float toScreenCoordinate(double value)
	{
		throw new InvalidOperationException("Opeartion is not supported by radar axis");
	}

	@Override
	protected void onLayoutTarget(com.aspose.slides.internal.color.PointF2 targetBounds)
	{
		clearChildren();
		populateCategories(targetBounds);
		// Label size measured against a fixed 1000 by 1000 box, used only to decide which
		// dimension is tighter.
		SizeF labelsSize = updateBounds(new com.aspose.slides.internal.color.PointF2(1000, 1000)).copy();

		SizeF layoutRect = computeCenterRect(targetBounds);
		layoutRect.copyTo(layoutSize);

		float controlMargin;
		float side = 0;
		if (TypeUtil.asType(getOwner().getChartRef().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated())
		{
			// Example: bounds 400x300 with labels 50x20 gives 300 > 260, so the layout height
			// becomes the margin and side = 300 - 2*margin; otherwise width plays both roles.
			controlMargin = (targetBounds.getWidth() - labelsSize.getWidth() * 2 > targetBounds.getHeight() - labelsSize.getHeight() * 2) ? layoutSize.getHeight() : layoutSize.getWidth();
			side = ((targetBounds.getWidth() - labelsSize.getWidth() * 2 > targetBounds.getHeight() - labelsSize.getHeight() * 2) ? targetBounds.getHeight() : targetBounds.getWidth()) - controlMargin * 2;
			setWidth(side);
		}
		else
		{
			// With a manually placed plot area, width comes straight from the bounds and the side
			// from their height.
			setWidth(targetBounds.getWidth());
			side = targetBounds.getHeight();
		}

		setHeight(side);
		adjustElements(layoutSize.copy());
	}

	RadarAxis(AxisLayout layout)
	{
		super(layout);
	}

	@Override
	protected void updateAxisSpecific()
	{
		throw new InvalidOperationException("Opeartion is not supported by radar axis");
	}

	@Override
	protected com.aspose.slides.internal.color.PointF2 arrangeLabels(com.aspose.slides.internal.color.PointF2 bounds)
	{
		throw new InvalidOperationException("Opeartion is not supported by radar axis");
	}

	@Override
	protected void layoutContent(com.aspose.slides.internal.color.PointF2 targetBounds)
	{

		// With 5 labels step is 72 degrees; angle starts at 90+step and is decremented before use,
		// so labels sit at 90, 18, -54, -126 and -198 degrees.
		double step = 2 * StrictMath.PI / children2.size();

		double centerX = getWidth() / 2;
		double centerY = getHeight() / 2;
		double angle = StrictMath.PI / 2.0 + step;
		// Labels sit just outside the half-width circle, pushed out by a further height/35.
		double reqLength = getWidth() / 2 + getHeight() / 35;

		for (int i = 0; i < children2.size(); i++)
		{
			angle -= step;

			double objectX = centerX + MathHelper.cos(angle) * reqLength;
			double objectY = centerY - MathHelper.sin(angle) * reqLength;
			double angleDeg = MathHelper.round(angle / StrictMath.PI * 180);

			// Labels on the left half (strictly between -90 and -270 degrees) are shifted by their
			// full width so they end at the anchor; labels at the top or bottom are centered
			// horizontally.
			if (angleDeg > -270 && angleDeg < -90)
				objectX -= children2.get_Item(i).getWidth();
			else if (angleDeg == -270 || angleDeg == 90 || angleDeg == -90)
				objectX -= children2.get_Item(i).getWidth() / 2;

			// Top labels (90 or -270) sit above the anchor, bottom labels (-90) hang below it, and
			// all others are centered vertically.
			if (angleDeg == -270 || (angleDeg == 90))
				objectY -= children2.get_Item(i).getHeight();
			else if (angleDeg != -90)
				objectY -= children2.get_Item(i).getHeight() / 2;

			children2.get_Item(i).setX((float)objectX);
			children2.get_Item(i).setY((float)objectY);
		}

		for (LayoutNode2 child : getChildrenArray())
		{
			child.performLayout();
		}
	}

	/**
	 * Measures labels against a quarter of the inner plot width and the full inner plot height;
	 * the grandparent must be a ChartLayoutManager.
	 */
	protected final SizeF computeCenterRect(com.aspose.slides.internal.color.PointF2 plotArea)
	{
		com.aspose.slides.internal.color.PointF2 chartArea = TypeUtil.asType(getParent().getParent(), ChartLayoutManager.class).computeInnerPlotBounds(new com.aspose.slides.internal.color.PointF2(getOwner().getChartRef().getWidth4() , getOwner().getChartRef().getHeight3()));
		// Labels are measured against a quarter of the inner plot width and its full height; the
		// grandparent must be a ChartLayoutManager.
		com.aspose.slides.internal.color.PointF2 inner = new com.aspose.slides.internal.color.PointF2(chartArea.getWidth() * 0.25f, chartArea.getHeight());
		SizeF centerRect = updateBounds(inner);
		return centerRect;
	}

	@Override
	protected void layoutAt(com.aspose.slides.internal.color.PointF2 targetBounds)
	{
		throw new InvalidOperationException("Opeartion is not supported by radar axis");
	}

	@Override
	public SizeF measureLabels()
	{
		if (!isVisible2())
			return new SizeF(0, 0);

		// The first label's size stands for all labels.
		return new SizeF(children2.get_Item(0).getWidth(), children2.get_Item(0).getHeight());
	}
}

/*
 * Draws a single bubble as an ellipse that fills its own layout box, whose size the series layout
 * sets through applyBounds. Both layout points resolve to a copy of the bubble's center. onLayout
 * paints fill and outline within bounds taken from the parent layout, and skips missing points and
 * unfilled bubbles.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.GraphicsPath;

class BubbleDataPointLayout extends LayoutItem
{
	@Override
	PointF2 getLayoutPoint()
	{
		return new PointF2(this.getCenter().getX(), this.getCenter().getY());
	}

	@Override
	PointF2 createLayout(LabelLayout mappingInfo)
	{
		return new PointF2(this.getCenter().getX(), this.getCenter().getY());
	}

	@Override
	protected void onLayoutTarget(PointF2 center)
	{
	}

	@Override
	protected void layoutContent(PointF2 size)
	{
	}

	@Override
	protected void applyBounds(PointF2 sizeEffective)
	{
		setWidth(sizeEffective.getWidth());
		setHeight(sizeEffective.getHeight());
	}

	public BubbleDataPointLayout(DataPoint point)
	{
		super(point);
	}

	@Override
	protected void onLayout()
	{
		if (this.getDataPoint().isMissingValue() || this.getDataPoint().getDataPoint().getFormat().getFill().getFillType() == 0) //fillType NoFill
		{
			return;
		}
		// The helper receives the parent's rectangle before any drawing, and applyBounds is called
		// on it only after drawing is done.
		RectangleF rectF = new RectangleF(this.getParent().getLeft(), this.getParent().getTop(), this.getParent().getWidth(), this.getParent().getHeight());
		ShapeBoundsHelper sbh = new ShapeBoundsHelper(this.getDataPoint().getSeries().getChartWrapper());
		sbh.attachBounds(rectF.cloneRect());

		GraphicsPath bubbleClipPath = new GraphicsPath();
		bubbleClipPath.addEllipse(new RectangleF(this.getLeft(), this.getTop(), this.getWidth(), this.getHeight()));
		// A point whose bubble size is zero or negative gets a filled rectangle of the item's size
		// at the origin instead of an ellipse.
		if (this.getDataPoint().getBubbleSizeDouble() > 0) //Data point has own size
		{
			this.getDataPoint().drawFillWithEffect(bubbleClipPath);
			this.getDataPoint().drawLineWithEffect(bubbleClipPath);
		}
		else
		{
			this.getDataPoint().getSeries().getChartWrapper().getParent().drawRectangle(new RectangleF(0, 0, this.getWidth(), this.getHeight()), new LineFormatSettings(Color2.Empty.copy(), 0.0F), new ShapeFillState(Color2.knownColor164().copy()));
		}

		sbh.applyBounds();
	}
}

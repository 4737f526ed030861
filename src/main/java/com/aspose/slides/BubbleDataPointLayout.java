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
		// Both layout and label anchor points are the bubble's position.
		return new PointF2(this.getPosition().getX(), this.getPosition().getY());
	}

	@Override
	PointF2 createLayout(LabelLayout mappingInfo)
	{
		return new PointF2(this.getPosition().getX(), this.getPosition().getY());
	}

	@Override
	protected void applyLayout(PointF2 center)
	{
	}

	@Override
	protected void adjust(PointF2 size)
	{
	}

	@Override
	protected void arrange(PointF2 sizeEffective)
	{
		setWidth(sizeEffective.getWidth());
		setHeight(sizeEffective.getHeight());
	}

	public BubbleDataPointLayout(DataPointElement point)
	{
		super(point);
	}

	@Override
	protected void renderLabel()
	{
		// Empty points and points with fill type 0 draw nothing.
		if (this.getElement().isEmpty() || this.getElement().getDataPoint().getFormat().getFill().getFillType() == 0) //fillType NoFill
		{
			return;
		}
		RectangleF rectF = new RectangleF(this.getParent().getLeft(), this.getParent().getTop(), this.getParent().getWidth(), this.getParent().getHeight());
		ShapeBoundsHelper sbh = new ShapeBoundsHelper(this.getElement().getSeriesItem().getPlotArea());
		// Bounds are attached to the parent layout's rectangle while drawing and applied
		// afterwards.
		sbh.attachBounds(rectF.cloneRect());

		GraphicsPath bubbleClipPath = new GraphicsPath();
		bubbleClipPath.addRectangle(new RectangleF(this.getLeft(), this.getTop(), this.getWidth(), this.getHeight()));
		// A zero, negative or NaN size falls back to a plain rectangle at the origin instead of
		// the point's own path.
		if (this.getElement().getBubbleSize() > 0) //Data point has own size
		{
			this.getElement().fillPath(bubbleClipPath);
			this.getElement().strokePath(bubbleClipPath);
		}
		else
		{
			this.getElement().getSeriesItem().getPlotArea().getRenderer().drawRectangle(new RectangleF(0, 0, this.getWidth(), this.getHeight()), new LineFormatSettings(Color2.Empty.copy(), 0.0F), new ShapeFillState(Color2.knownColor164().copy()));
		}

		sbh.applyBounds();
	}
}

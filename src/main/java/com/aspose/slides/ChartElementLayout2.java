/*
 * Lays out a small chart graphic that legend entries use as their key. The graphic can hold one
 * marker child, which addMarkerLayout adds, resetLayout sizes and layoutContent centres;
 * subclasses supply the path, the line format and the visibility. onLayoutTarget sets this node's
 * size from the desired size and then lays out the marker. addLineLayout draws a horizontal stroke
 * across the node through the render context's parent.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

abstract class ChartElementLayout2 extends LayoutNode2
{
	/**
	 * Only addMarkerLayout sets this. It stays null when no marker was added, and resetLayout and
	 * layoutContent then skip the marker.
	 */
	private MarkerRenderer markerRenderer;

	protected final void addMarkerLayout(IMarker markerProperties, SeriesAdapter series)
	{
		// No marker child is created when the subclass reports itself not visible or when the
		// symbol value is 4.
		if (this.isEffectivelyVisible() && markerProperties.getSymbol() != 4)
		{
			MarkerRenderer tempMarkerRenderer;
			tempMarkerRenderer = new MarkerRenderer(markerProperties, series);
			this.addChild(tempMarkerRenderer);
			markerRenderer = tempMarkerRenderer;
		}
	}

	@Override
	protected void onLayout()
	{
		RectangleF enclosingBounds = new RectangleF(findEnclosing().getAbsoluteX(), findEnclosing().getAbsoluteY(),
				findEnclosing().getWidth2(), findEnclosing().getHeight2());
		// The helper gets a copy of the enclosing node's absolute rectangle, and the finally block
		// applies it even if buildPath throws.
		ShapeBoundsHelper boundsHelper = new ShapeBoundsHelper(findEnclosing().getContext());
		boundsHelper.attachBounds(enclosingBounds.cloneRect());
		try
		{
			GraphicsPath path = new GraphicsPath();
			buildPath(path);
		}
		finally
		{
			boundsHelper.applyBounds();
		}

	}

	@Override
	protected void applyBounds(PointF2 size1)
	{
	}

	protected final void addLineLayout(LineFormat lineProperties, ChartRenderContext context, Color2 color1, float width)
	{
		// Legend key lines build their style with a factor of 0.75 and every other element with
		// 1.0. The resulting width is then capped at the width argument, so a width of 3.0 with a
		// cap of 2.0 becomes 2.0.
		LineFormatSettings format = ShapeFormatHelper.createLineStyle(color1.copy(), lineProperties, context,
				TypeUtil.isAssignableTo(this, LegendKeyLine.class) ? 0.75f : 1.0f);
		if (format.getWidth() > width)
		{
			format.setWidth(width);
		}

		// Horizontal line through the vertical centre of the element
		PointF2 start = new PointF2(this.getAbsoluteX(), this.getCenter().getY());
		PointF2 end = new PointF2(this.getAbsoluteX() + this.getWidth2(), this.getCenter().getY());
		GraphicsPath path = new GraphicsPath();
		path.addLine(start.copy(), end.copy());

		format.fillContext = ShapeFormatHelper.createLineBrush(color1.copy(),
				(LineFillFormat) lineProperties.getFillFormat(), context, 1.0f, path);

		context.getParent().drawPath(path, format, null);
	}

	@Override
	protected void layoutContent(PointF2 desired)
	{
		LayoutNode2 mRenderer;
		mRenderer = markerRenderer;

		if (mRenderer != null)
		{
			// With an element 20 wide and a marker 8 wide, the offset is (20 - 8) / 2 = 6, which
			// centres the marker.
			this.markerRenderer.setOffsetX((this.getWidth2() - this.markerRenderer.getWidth2() ) / 2);
			this.markerRenderer.setOffsetY((this.getHeight2() - this.markerRenderer.getHeight2()) / 2);

			this.markerRenderer.invalidate();
		}
	}

	@Override
	protected void onLayoutTarget(PointF2 desired)
	{
		this.setWidth(desired.getX());
		this.setHeight(desired.getY());

		// Lays out the marker with the same desired size this node received.
		resetLayout(desired);
	}

	protected static boolean isLineVisible(SeriesAdapter series)
	{
		// A series counts as line-like when the characterizer says so or when its type is one of
		// 54 to 57, 70 or 71. Such a series returns true only when its line fill type is 0, and
		// every other series returns true.
		boolean isLineType = ChartTypeCharacterizer.isChartTypeLine(series.getSeries().getType()) ||
				series.getSeries().getType() == 54 || series.getSeries().getType() == 55 ||
				series.getSeries().getType() == 56 || series.getSeries().getType() == 57 ||
				series.getSeries().getType() == 70 ||
				series.getSeries().getType() == 71;

		return !isLineType || series.getSeries().getFormat().getLine().getFillFormat().getFillType() == 0;
	}

	protected abstract LineFormat collectSorted();

	protected abstract boolean isEffectivelyVisible();

	protected final RectangleF getMaxPriority()
	{
		return new RectangleF(getAbsoluteX(), getAbsoluteY(), getWidth2(), getHeight2());
	}

	protected abstract void buildPath(GraphicsPath path);

	protected final float getFontSizeFactor()
	{
		// Four fifths of the height, for example 15 for a height of 18.75.
		return getHeight2() * 4.0f / 5.0f;
	}

	protected final void resetLayout(PointF2 desired)
	{
		if (markerRenderer != null)
		{
			float width = desired.getX();
			float height = desired.getY();

			// A fixed-size marker is clamped to its size in both dimensions; an auto-sized
			// marker takes the full desired size.
			if (!markerRenderer.isAutoSize())
			{
				// For example, desired 20 by 12 with a fixed size of 7 gives a 7 by 7 marker.
				width = MathHelper.min(width, markerRenderer.getSize());
				height = MathHelper.min(height, markerRenderer.getSize());
			}

			this.markerRenderer.layout(new PointF2(width, height));
		}
	}

	public abstract int getRenderMode();

	protected final boolean hasDashStyle()
	{
		byte dashStyle = this.collectSorted().getDashStyle();
		// Both -1 and 0 count as no dash style.
		return dashStyle != -1 && dashStyle != 0;
	}
}

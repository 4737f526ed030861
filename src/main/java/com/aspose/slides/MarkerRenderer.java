/*
 * Lays out and draws one series marker. The constructor resolves size and symbol from the marker
 * or the series' default marker, and applyBounds turns the size into a square node with a capped
 * line width. onLayout picks the fill and line, falling back to the series marker, then dispatches
 * on the symbol to a draw method that builds a GraphicsPath. Every draw method ends in drawShape,
 * which builds the line and fill brushes and passes the path to the chart's parent for painting;
 * the line-only symbols first stroke through setupLine.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.MathHelper;

class MarkerRenderer extends LayoutNode2
{
	/**
	 * Series indexes cycle through nine cases. The unsigned index mod 9, plus 2, selects a case in
	 * 2..10: index 0 yields 2, index 2 yields 9, and index 9 wraps back to 2. Indexes 3 and 6 both
	 * map to 10.
	 */
	static int getSymbolFromId(long serIdx)
	{
		long serId = serIdx & 0xffffffffL;
		long symbolMod = (serId % 9) + 1;
		int symbolId = (int)(((symbolMod & 0xffffffffL) + 1) & 0xffffffffL);

		switch (symbolId)
		{
			case 2:
				return 2;
			case 3:
				return 7;
			case 4:
				return 9;
			case 5:
				return 10;
			case 6:
				return 8;
			case 7:
				return 0;
			case 8:
				return 10;
			case 9:
				return 3;
			case 10:
				return 1;
			default:
				return 4;
		}
	}

	@Override
	public int getPriority()
	{
		// Markers flagged noFill in the constructor get a fixed priority of 5; all others inherit
		// the parent's priority.
		return noFill ? 5 : getParent().getPriority();
	}

	private float maxLineWidth;
	private void drawGlow(FillFormat fill, LineFormat line)
	{
		// Outlines the full bounds rectangle.
		GraphicsPath path = new GraphicsPath();
		path.addRectangle(getBounds().cloneRect());
		drawShape(fill, line, path);
	}

	private void setupLine(FillFormat fill, LineFormat line)
	{
		// These set cap and join on the caller's line format itself, not on the copy made next, so
		// the change outlasts this draw.
		line.setCapStyle((byte) 2);
		line.setJoinStyle((byte) 0);
		LineFormat l = new LineFormat(line);
		double lineWidth = 0.0;
		Color2 color = Color2.Empty.copy();

		// The copy takes the effective width, capped at the maxLineWidth computed in applyBounds.
		lineWidth = line.getEffective().getWidth();
		l.setWidth((float) lineWidth);
		if (l.getWidth() > maxLineWidth)
			l.setWidth(maxLineWidth);

		// Only a fill of type 3 supplies a stroke color, taken from its pattern foreground;
		// otherwise the color stays empty.
		if (fill.getFillType() == 3)
			((ColorFormat)fill.getPatternFormat().getForeColor()).resolveColor().copyTo(color);
		ShapeFormatHelper.drawLineFormatStroke(color.copy(), Color2.Empty.copy(), findEnclosing().getContext(),
			new RectangleF(getAbsoluteX(), getAbsoluteY(), getWidth2(), getHeight2()),
			l, fill, null);
	}

	@Override
	public boolean isVisible2()
	{
		// Checks the marker's own symbol rather than getSymbol's resolved value, so a marker
		// explicitly set to 4 is hidden.
		return marker.getSymbol() == 4 ? false : super.isVisible2();
	}

	@Override
	public void setVisible(boolean value)
	{
		super.setVisible(value);
	}

	public final int getSize()
	{
		return size;
	}

	public final int getSymbol()
	{
		// A stored -1 falls back to a symbol derived from the series index.
		return symbol == -1 ? getSymbolFromId(series.getSeries().getSeriesData().getIndex()) : symbol;
	}

	@Override
	protected void onLayout()
	{
		RectangleF chartArea = new RectangleF(findEnclosing().getAbsoluteX(), findEnclosing().getAbsoluteY(),
			findEnclosing().getWidth2(), findEnclosing().getHeight2());
		ShapeBoundsHelper boundUpdater = new ShapeBoundsHelper(series.getChartWrapper());
		// The bounds helper is attached to the enclosing chart area and applied in finally, so it
		// is applied even when drawing throws.
		boundUpdater.attachBounds(chartArea.cloneRect());
		try
		{
			LineFormat line = (LineFormat)marker.getFormat().getLine();
			FillFormat fill = (FillFormat)marker.getFormat().getFill();
			// A fill type of -1 on the marker's line or fill defers that part alone to the series'
			// marker format.
			if (line.getFillFormat().getFillType() == -1)
			{
				line = (LineFormat)series.getSeries().getMarker().getFormat().getLine();
			}

			if (fill.getFillType() == -1)
			{
				fill = (FillFormat)series.getSeries().getMarker().getFormat().getFill();
			}

			// Symbol 4 and any value not listed draw nothing; 5 and 7 share one shape.
			switch (getSymbol())
			{
				case 0:
					drawGlow(fill, line);
					break;
				case 1:
					drawTriangle(fill, line);
					break;
				case 2:
					drawCross(fill, line);
					break;
				case 3:
					drawPie(fill, line);
					break;
				case 5:
				case 7:
					drawHourglass(fill, line);
					break;
				case 6:
					drawSlash(fill, line);
					break;
				case 8:
					drawStar(fill, line);
					break;
				case 9:
					drawSquare(fill, line);
					break;
				case 10:
					drawBowtie(fill, line);
					break;
			}
		}
		finally
		{
			boundUpdater.applyBounds();
		}
	}

	private boolean noFill = false;

	private void drawTriangle(FillFormat fill, LineFormat line)
	{
		GraphicsPath path = new GraphicsPath();
		RectangleF bounds = getBounds().cloneRect();
		// Inflating by a negative vertical amount of width/2.5 flattens the bounds before the
		// rectangle is added; a width of 10 gives 4.
		bounds = RectangleF.inflate(bounds, 0, -getBounds().getWidth() / 2.5f).cloneRect();
		path.addRectangle2(bounds.cloneRect());
		drawShape(fill, line, path);
	}

	private void drawPie(FillFormat fill, LineFormat line)
	{
		GraphicsPath path = new GraphicsPath();
		RectangleF bounds = getBounds().cloneRect();
		bounds = RectangleF.inflate(bounds, 0, -getBounds().getWidth() / 2.5f).cloneRect();
		// Moves the band's start to the center and halves its width, leaving the right half.
		bounds.setX(getCenter().getX());
		bounds.setWidth(getWidth2() / 2);
		path.addRectangle2(bounds.cloneRect());
		drawShape(fill, line, path);
	}

	/**
	 * Closes the polygon by joining the last point back to the first, so n points give n segments,
	 * and the array must not be empty. The path receives copies rather than the array's own
	 * points.
	 */
	private static void connectPoints(GraphicsPath path, PointF2[] pointsList)
	{
		PointF2 prev = pointsList[0].copy();
		PointF2 current;
		for (int i = 1; i < (pointsList.length + 1); i++)
		{
			current = (i == pointsList.length ? pointsList[0] : pointsList[i]).copy();
			path.addLine(prev.copy(), current.copy());
			current.copyTo(prev);
		}
	}

	private void drawCross(FillFormat fill, LineFormat line)
	{
		GraphicsPath path = new GraphicsPath();
		// Joins the midpoints of the left, top, right and bottom edges into a diamond, using size
		// for the far edges.
		connectPoints(path, new PointF2[] {
			new PointF2(getAbsoluteX(), getCenter().getY()),
			new PointF2(getCenter().getX(), getAbsoluteY()),
			new PointF2(getAbsoluteX() + size, getCenter().getY()),
			new PointF2(getCenter().getX(), getAbsoluteY() + size),});
		drawShape(fill, line, path);
	}

	private void drawSquare(FillFormat fill, LineFormat line)
	{
		GraphicsPath path = new GraphicsPath();
		// Top center, bottom right and bottom left form a three-point outline.
		connectPoints(path, new PointF2[] {
			new PointF2(getCenter().getX(), getAbsoluteY()),
			new PointF2(getAbsoluteX() + size, getAbsoluteY() + size),
			new PointF2(getAbsoluteX(), getAbsoluteY() + size),});
		drawShape(fill, line, path);
	}

	private void drawHourglass(FillFormat fill, LineFormat line)
	{
		GraphicsPath path = new GraphicsPath();
		// Traces the square outline starting from the top-right corner.
		connectPoints(path, new PointF2[] {
			new PointF2(getAbsoluteX() + size, getAbsoluteY()),
			new PointF2(getAbsoluteX() + size, getAbsoluteY() + size),
			new PointF2(getAbsoluteX(), getAbsoluteY() + size),
			new PointF2(getAbsoluteX(), getAbsoluteY()),});
		drawShape(fill, line, path);
	}

	private void drawStar(FillFormat fill, LineFormat line)
	{
		setupLine(fill, line);
		GraphicsPath path = new GraphicsPath();
		// Draws two diagonals and a vertical line through the center. The second diagonal starts
		// at getWidth2, which applyBounds makes equal to size.
		path.addLine(new PointF2(getAbsoluteX(), getAbsoluteY()),
			new PointF2(getAbsoluteX() + size, getAbsoluteY() + size));
		path.markDirty();
		path.addLine(new PointF2(getAbsoluteX() + getWidth2(), getAbsoluteY()),
			new PointF2(getAbsoluteX(), getAbsoluteY() + size));
		path.markDirty();
		path.addLine(new PointF2(getCenter().getX(), getAbsoluteY()),
			new PointF2(getCenter().getX(), getAbsoluteY() + size));

		drawShape(fill, line, path);
	}

	private void drawBowtie(FillFormat fill, LineFormat line)
	{
		setupLine(fill, line);
		GraphicsPath path = new GraphicsPath();
		// Draws two crossing diagonals.
		path.addLine(new PointF2(getAbsoluteX(), getAbsoluteY()),
			new PointF2(getAbsoluteX() + size, getAbsoluteY() + size));
		path.markDirty();
		path.addLine(new PointF2(getAbsoluteX() + size, getAbsoluteY()),
			new PointF2(getAbsoluteX(), getAbsoluteY() + size));
		drawShape(fill, line, path);
	}

	private void drawSlash(FillFormat fill, LineFormat line)
	{
		setupLine(fill, line);
		GraphicsPath path = new GraphicsPath();
		// Draws a vertical and a horizontal line through the center.
		path.addLine(new PointF2(getCenter().getX(), getAbsoluteY()),
			new PointF2(getCenter().getX(), getAbsoluteY() + size));
		path.markDirty();
		path.addLine(new PointF2(getAbsoluteX(), getCenter().getY()),
			new PointF2(getAbsoluteX() + size, getCenter().getY()));
		drawShape(fill, line, path);
	}

	private void drawShape(FillFormat fill, LineFormat line, GraphicsPath path)
	{
		// The stroke starts from the series color and the fill from the series auto color, and the
		// line width is capped at maxLineWidth as in setupLine.
		LineFormatSettings lm = ShapeFormatHelper.createLineStyle(series.getColor().copy(), line, series.getChartWrapper(),
			(float)line.getEffective().getWidth());
		lm.fillContext = ShapeFormatHelper.createLineBrush(series.getColor().copy(), (LineFillFormat)line.getFillFormat(),
			series.getChartWrapper(), 1.0f, path);

		if (lm.getWidth() > maxLineWidth)
			lm.setWidth(maxLineWidth);

		ShapeFillState fm = ShapeFormatHelper.createFillBrush(series.getSeries().getAutoColor().copy(), fill,
			series.getChartWrapper(), 1.0f, path);
		series.getChartWrapper().getParent().drawPath(path, lm, fm);
	}

	@Override
	protected void applyBounds(PointF2 scaledPercentages)
	{
		double minSize = MathHelper.min(scaledPercentages.getX(), scaledPercentages.getY());
		// maxSize is the smaller of the two scaled percentages as an int, and the marker size is
		// clamped to it below.
		int maxSize = TypeUtil.toInt32(minSize, 13);

		if (isAutoSize())
		{
			// An auto size is twice the series line width plus 3, so a width of 2 gives 7; a NaN
			// width uses the chart's default line width instead. After that, size is nonzero, so
			// later calls keep it and only re-clamp it.
			double lineWidth = series.getSeries().getFormat().getLine().getWidth();
			size = TypeUtil.toInt32(
				(DoubleUtils.isNaN(lineWidth) ? ShapeFormatHelper.getChartLineWidth(series.getSeries().getChart())
					: lineWidth) * 2, 14) + 3;
		}

		size = MathHelper.min(size, maxSize);
		setWidth(size);
		setHeight(size);

		// Under a ChartElementLayout2 parent, lines may be three quarters of the marker height, so
		// a size of 8 allows 6; elsewhere the cap is 4.4 * 360.
		maxLineWidth = TypeUtil.isInstance(getParent(), ChartElementLayout2.class) ?
			(getHeight2() - (getHeight2() / (float)4.0)) : (float)(4.4 * 360);
	}

	public final boolean isAutoSize()
	{
		return size == 0;
	}

	private IMarker marker;
	private final SeriesAdapter series;

	private int size;
	private int symbol;

	public MarkerRenderer(IMarker marker, SeriesAdapter series)
	{
		this.marker = marker;
		this.series = series;
		// A size of 0 or a symbol of -1 on the marker defers to the series' default marker.
		this.size = (marker.getSize() != 0 ? marker : series.getMarkers().getDefaultMarker()).getSize();
		this.symbol = (marker.getSymbol() != -1 ? marker : series.getMarkers().getDefaultMarker()).getSymbol();

		// noFill is set only when the parent is not a ChartElementLayout2 and the series line has
		// fill type 0.
		if (!TypeUtil.isInstance(getParent(), ChartElementLayout2.class) && series != null)
		{
			if (series.getSeries().getFormat().getLine().getFillFormat().getFillType() == 0)
				noFill = true;
		}
	}
}

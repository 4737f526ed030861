/*
 * Lays out one data label box as a node of the chart layout tree. The box holds the label's text
 * node (a SeriesContext) and, when the label shows a legend key, a key node placed to the text's
 * left. onLayoutTarget sizes the box from its children and applies manual offsets and explicit
 * size. layoutContent then centres the key and the text inside the box, and onRefresh writes the
 * final box back into the DataLabel relative to the chart shape. The remaining helpers return the
 * outline, edge points and maximum size used when placing labels.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;

class LabelLayout extends LayoutNode2
{
	/**
	 * Manual offsets: label X/Y fractions times the enclosing node's size, set in onLayoutTarget
	 * and added in applyOffset.
	 */
	private float offsetX;
	private float offsetY;
	private final DataPoint context;
	private final SeriesContext seriesContext;

	/**
	 * Created only when the label shows a legend key and otherwise left null; each use is guarded
	 * by showsLegendKey().
	 */
	private ChartElementLayout2 layoutHelper;
	private DataLabel getLabel()
	{
		return this.context.getDataLabelObject().getLabel();
	}

	/**
	 * Example: a box 40 wide and 20 high centred at (100,50) starts from the top-left (80,40)
	 * before applyOffset.
	 */
	public final com.aspose.slides.internal.color.PointF2 transformCenter(com.aspose.slides.internal.color.PointF2 center, com.aspose.slides.internal.color.RectangleF bounds)
	{
		// Shift from the center to the top-left corner
		center = PathGeometry.translate(center.copy(), -getWidth2() / 2, -getHeight2() / 2).copy().copy();

		return applyOffset(center, bounds.cloneRect());
	}

	/**
	 * After a non-zero offset, the shifted point passes through transformToBounds again, so it
	 * gets the same bounds treatment as the unshifted position.
	 */
	public final com.aspose.slides.internal.color.PointF2 applyOffset(com.aspose.slides.internal.color.PointF2 position, com.aspose.slides.internal.color.RectangleF bounds)
	{
		com.aspose.slides.internal.color.PointF2 layoutPosition = PathGeometry.transformToBounds(position.copy(), getWidth2(), getHeight2(), bounds.cloneRect()).copy();

		// Apply the manual offset, then transform again
		if ((this.offsetX != 0 || this.offsetY != 0))
		{
			layoutPosition.setX(layoutPosition.getX() + this.offsetX);
			layoutPosition.setY(layoutPosition.getY() + this.offsetY);

			layoutPosition = PathGeometry.transformToBounds(layoutPosition.copy(), getWidth2(), getHeight2(), bounds.cloneRect());
		}

		return layoutPosition;
	}

	/** The label's position on the chart (its absolute top-left corner). */
	public final PointF2 getLabelLocation()
	{
		return new PointF2(getAbsoluteX(), getAbsoluteY());
	}
	public final PointF2 getAnchorPoint()
	{
		return getLabelLocation();
	}
	public final float getOffsetX2()
	{
		return this.offsetX;
	}
	public final void setOffsetX2(float value)
	{
		this.offsetX = value;
	}
	public void setOffsetY2(float value)
	{
		this.offsetY = value;
	}
	@Override
	protected void applyBounds(PointF2 target)
	{
	}
	/**
	 * The text is laid out first because its font height sets the key gap: height 14 gives 14/3 =
	 * 4.67, rounded to 5. The box height is the text height; the key adds width only, plus 8 in
	 * render mode 0.
	 */
	@Override
	protected void onLayoutTarget(PointF2 target)
	{
		seriesContext.layout(target);
		float w = 0;
		float h = 0;
		if (showsLegendKey())
		{
			int mode = layoutHelper.getRenderMode();
			float gap = (float) MathHelper.roundToDigits(seriesContext.getFont().getHeight() / 3f, 0);
			if (mode == 0)
			{
				layoutHelper.layout(new PointF2(gap, gap));
			}
			else
			{
				float size = LegendEntryLayout.entryHeight(mode);
				layoutHelper.layout(new PointF2(size, gap));
			}
		}
		w = seriesContext.getWidth2();
		if (showsLegendKey())
		{
			w += layoutHelper.getWidth2();
			if (layoutHelper.getRenderMode() == 0)
			{
				w += 8.0F;
			}
		}
		this.setWidth(w);
		h = seriesContext.getHeight2();
		this.setHeight(h);

		// Offsets are set only when X/Y are not both NaN; e.g. X 0.1 in an enclosing width of 500
		// gives offsetX 50.
		if (!context.getDataLabelObject().isPositioned())
		{
			this.offsetX = getLabel().getX() * this.findEnclosing().getWidth2();
			this.offsetY = getLabel().getY() * this.findEnclosing().getHeight2();
		}

		// Label width and height are fractions of the chart shape size
		if (!(FloatHelper.isNaN(getLabel().getWidth())
				|| FloatHelper.isNaN(getLabel().getHeight())))
		{
			// Example: label width 0.2 on a chart shape 600 wide gives a box 120 wide, replacing
			// the measured width.
			IShape layout = getContext().getSeries().getChartWrapper().getChart();

			w = layout.getWidth();
			h = layout.getHeight();

			this.setWidth(w * getLabel().getWidth());
			this.setHeight(h * getLabel().getHeight());
		}
	}
	/**
	 * The content width is the key width + 2 (+8 in mode 0) plus the text width, centred in the
	 * box: a box 100 wide with 60 of text and no key puts the text at x = 20. The text is centred
	 * vertically. The key is centred on half the font height and sits at 6 + x, and the text
	 * follows after the key width plus entryWidth.
	 */
	@Override
	protected void layoutContent(PointF2 target)
	{
		float w = 0.0f;
		boolean showLegend = showsLegendKey();

		if (showLegend)
		{
			if (layoutHelper.getRenderMode() == 0)
			{
				w = 8.0F;
			}
			w += layoutHelper.getWidth2() + 2.0F;
		}
		w += seriesContext.getWidth2();

		seriesContext.setOffsetY((getHeight2() / 2.0F - seriesContext.getHeight2() / 2.0F));
		float x = getWidth2() / 2.0F - w / 2.0F;
		if (this.showsLegendKey())
		{
			if (layoutHelper.getRenderMode() == 0)
			{
				x += 8.0F;
			}
			layoutHelper.setOffsetY((float)(seriesContext.getFont().getHeight() / 2.0 - layoutHelper.getHeight2() / 2.0));
			layoutHelper.setOffsetX(6.0F + x);
			layoutHelper.invalidate();
			x += layoutHelper.getWidth2() + LegendEntryLayout.entryWidth(layoutHelper.getRenderMode(), seriesContext.getFont().getHeight());
		}
		seriesContext.setOffsetX(x);
		seriesContext.invalidate();
	}
	public final void setLabelVisible(boolean value)
	{
		seriesContext.setVisible(value);
	}

	/**
	 * The key is added before the text child. It is a SingleSeriesLayout when the series group
	 * holds exactly one series and a LegendEntryLine otherwise.
	 */
	public LabelLayout(DataPoint context, SeriesContext contenContext)
	{
		this.context = context;
		this.seriesContext = contenContext;

		if (showsLegendKey())
		{
			layoutHelper = context.getSeries().getSeries().getParentSeriesGroup().getSeries().size() == 1 ? new SingleSeriesLayout(context) : new LegendEntryLine(context.getSeries());
			this.addChild(layoutHelper);
		}
		this.addChild(contenContext);

		setLabelVisible(isVisible2());
	}
	private boolean showsLegendKey()
	{
		return this.context.getDataLabelObject().getLabel().getDataLabelFormat().getShowLegendKey();
	}

	@Override
	public int getPriority()
	{
		return 4;
	}
	@Override
	public boolean isVisible2()
	{
		return this.context.getDataLabelObject().hasVisibleText();
	}
	/**
	 * Only visible labels get their actual box written, as positions relative to the chart shape's
	 * X/Y; hidden labels keep earlier values.
	 */
	@Override
	protected void onRefresh()
	{
		if (isVisible2())
		{
			DataLabel label = this.getContext().getDataLabelObject().getLabel();

			label.setActualX(this.getAbsoluteX() - this.getContext().getSeries().getChartWrapper().getChart().getX());
			label.setActualY(this.getAbsoluteY() - this.getContext().getSeries().getChartWrapper().getChart().getY());
			label.setActualWidth(this.getWidth2());
			label.setActualHeight(this.getHeight2());
		}
	}

	/**
	 * Without a key or any visible fill or line, the outline is the text's line bounds moved by
	 * getCenter(); otherwise it is the twelve-point box from createBoundsPath.
	 */
	public final RotatedBounds getLabelPath()
	{
		if (collectSorted())
		{
			RotatedBounds rb = new RotatedBounds(seriesContext.getLineBounds());
			rb.translate(getCenter().copy());
			return rb;
		}
		else
		{
			return createBoundsPath();
		}
	}

	/**
	 * True only when there is no legend key and both the line fill type and the fill type are
	 * NotDefined or NoFill.
	 */
	public final boolean collectSorted()
	{

		//if LegendEntry is present no need to check FillFormat or LineFormat
		if (this.showsLegendKey())
		{
			return false;
		}

		byte lineFormat = context.getDataLabelObject().getLineFormat().getFillFormat().getFillType();
		byte fillFormat = context.getDataLabelObject().getFillFormat().getFillType();

		if ((lineFormat == FillType.NotDefined || lineFormat == FillType.NoFill) && (fillFormat == FillType.NotDefined || fillFormat == FillType.NoFill))
		{
			return true;
		}

		return false;
	}


	/**
	 * Returns the renderer's resolved position code from getPosition(), not a boolean.
	 */
	public int isEffectivelyVisible()
	{
		return this.getContext().getDataLabelObject().getPosition();
	}

	/**
	 * Twelve points in local coordinates: the four corners, quarter points along the top and
	 * bottom edges and the midpoints of the sides, then moved by getCenter().
	 */
	public final RotatedBounds createBoundsPath()
	{
		com.aspose.slides.internal.color.PointF2[] points = new com.aspose.slides.internal.color.PointF2[]
		{
			new com.aspose.slides.internal.color.PointF2(0f, 0f),
			new com.aspose.slides.internal.color.PointF2(0.25f * getWidth2(), 0f),
			new com.aspose.slides.internal.color.PointF2(0.5f * getWidth2(), 0f),
			new com.aspose.slides.internal.color.PointF2(0.75f * getWidth2(), 0f),
			new com.aspose.slides.internal.color.PointF2(getWidth2(), 0f),

					new com.aspose.slides.internal.color.PointF2(getWidth2(), getHeight2() * 0.5f),
					new com.aspose.slides.internal.color.PointF2(getWidth2(), getHeight2()),
					new com.aspose.slides.internal.color.PointF2(getWidth2() * 0.25f, getHeight2()),
					new com.aspose.slides.internal.color.PointF2(getWidth2() * 0.5f, getHeight2()),
					new com.aspose.slides.internal.color.PointF2(getWidth2() * 0.75f, getHeight2()),
					new com.aspose.slides.internal.color.PointF2(0f, getHeight2()),

			new com.aspose.slides.internal.color.PointF2(0f, getHeight2() * 0.5f)
		};

		RotatedBounds bounds = new RotatedBounds(points);
		bounds.translate(getCenter().copy());
		return bounds;
	}

	/**
	 * Returns the horizontal manual offset.
	 */
	public final float getMaxPriority()
	{
		return this.offsetX;
	}
	/**
	 * Left and right edge points at the box's centre height; getHeaderPoints returns the same
	 * pair.
	 */
	public final com.aspose.slides.internal.color.PointF2[] getTopPoints()
	{
		return new com.aspose.slides.internal.color.PointF2[]
		{
			new com.aspose.slides.internal.color.PointF2(getAbsoluteX(), getCenter().getY()),
			new com.aspose.slides.internal.color.PointF2(getAbsoluteX() + getWidth2(), this.getCenter().getY())
		};
	}
	public final com.aspose.slides.internal.color.PointF2[] getHeaderPoints()
	{
		return new com.aspose.slides.internal.color.PointF2[]
		{
			new com.aspose.slides.internal.color.PointF2(getAbsoluteX(), getCenter().getY()),
			new com.aspose.slides.internal.color.PointF2(getAbsoluteX() + getWidth2(), this.getCenter().getY())
		};
	}



	public float getOffsetY2()
	{
		return this.offsetY;
	}
	/**
	 * Top and bottom edge points at the box's horizontal centre.
	 */
	public final com.aspose.slides.internal.color.PointF2[] getBottomPoints()
	{
		return new com.aspose.slides.internal.color.PointF2[]
		{
		        new com.aspose.slides.internal.color.PointF2(getAbsoluteX() + getWidth2() / 2f, getAbsoluteY()),
		        new com.aspose.slides.internal.color.PointF2(getAbsoluteX() + getWidth2()/ 2f, getAbsoluteY() + getHeight2())
		};
	}
	final DataPoint getContext()
	{
		return this.context;
	}
	final SeriesContext getSeriesContext()
	{
		return this.seriesContext;
	}
	final com.aspose.slides.internal.color.RectangleF[] getSeriesPoints()
	{
		return this.seriesContext.getLineBounds();
	}
	/**
	 * With an explicit label size, the limit is the size fraction times the enclosing size.
	 * Otherwise a wrapping label is limited to 0.199 of the width (500 gives 99.5) with full
	 * height, and a non-wrapping one gets the whole enclosing area.
	 */
	public final PointF2 getScaledSize()
	{

		float chartWidth = this.findEnclosing().getWidth2();
		float chartHeight = this.findEnclosing().getHeight2();

		float w = getLabel().getWidth();
		float h = getLabel().getHeight();

		if (FloatHelper.isNaN(w) || FloatHelper.isNaN(h))
		{
			if (this.context.getDataLabelObject().isWrapText())
			{
				return new PointF2(chartWidth * 0.199f, chartHeight);
			}
			else
			{
				return new PointF2(chartWidth, chartHeight);
			}

		}
		else
		{
			return new PointF2(chartWidth * w, chartHeight * h);
		}
	}
}

/*
 * Builds the label text for each pie slice and the rectangle that the pie is laid out in.
 * layoutPieLabels takes the first series, collects slice sizes and label strings per point, and
 * shrinks the plot area's fixed fill with adjustLabelPosition. It then passes everything to
 * PieChartLayout, which performs the layout and places the labels. adjustLabelPosition writes a
 * recomputed spacing back to the render context before PieChartLayout reads it. Instances carry no
 * state: copies are empty and any two instances compare equal.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathUtils;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.ms.System.ArrayUtils;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

class PieDataLabelLayout extends ValueType
{
	public PieDataLabelLayout cloneLayout()
	{
		PieDataLabelLayout cloned = new PieDataLabelLayout();
		this.copyInto(cloned);
		return cloned;
	}

	/**
	 * Copies nothing because the type has no fields; clone, Clone and CloneTo all end up here.
	 */
	public void copyInto(PieDataLabelLayout value)
	{
	}

	// determine labels to display near the pie slices
	static void layoutPieLabels(ChartRenderContext layout)
	{
		// Only the first series is used.
		SeriesAdapter serie = (SeriesAdapter) layout.getAllSeries().get_Item(0);
		List points = serie.getDataPoints();
		Color2[] sliceColors = (Color2[]) ArrayUtils.toJavaArray(ArrayUtils.createInstance(TypeUtil.typeOf(Color2.class), points.size()));
		double[] sliceSizes = new double[points.size()];
		for (int i = 0; i < points.size(); i++)
		{
			sliceSizes[i] = ((DataPoint) points.get_Item(i)).getYValueDouble();
		}

		String[] sliceLabels = new String[points.size()];
		// The total sums absolute values, so values 3 and -1 give a total of 4 and percents of
		// 0.75 and -0.25.
		double total = 0;
		for (int i = 0; i < points.size(); i++)
		{
			total += MathHelper.abs(((DataPoint) points.get_Item(i)).getYValueDouble());
		}

		// A series whose values are all zero, or that has no points, gets no pie layout and no
		// labels.
		if (total == 0)
			return;

		for (int i = 0; i < points.size(); i++)
		{
			double value = ((DataPoint) points.get_Item(i)).getYValueDouble();
			double percent = total != 0 ? value / total : 0;
			sliceLabels[i] = formatDataLabel(serie, i, percent, layout);
		}

		Rectangle childLayout = layout.plotArea.fixedFill.copy();
		// The one-element array lets adjustLabelPosition change the rectangle in place; the result
		// is copied back before the pie layout is built.
		Rectangle[] tempRef_childLayout = new Rectangle[] { childLayout };
		adjustLabelPosition(tempRef_childLayout, layout);
		tempRef_childLayout[0].copyTo(childLayout);
		PieChartLayout pieLayout = new PieChartLayout(childLayout.getX(), childLayout.getY(),
			childLayout.getWidth(), childLayout.getHeight(), sliceSizes, sliceColors,
			layout.getSpacing(), sliceLabels, points);

		pieLayout.applySeries(serie);
		pieLayout.performLayout();
		pieLayout.layoutLabels(layout);
	}

	// as we use 3d basis, we adjust pie dimensions to simulate this
	private static void adjustLabelPosition(Rectangle[] childLayout, ChartRenderContext layout)
	{

		// Insets each side by 3/400 of the size; for example, an 800x400 rectangle moves by 6 and
		// 3 and becomes 788x394.
		int rx = MathUtils.roundToInt((childLayout[0].getWidth() / 400.0f) * 3);
		int ry = MathUtils.roundToInt((childLayout[0].getHeight() / 400.0f) * 3);

		childLayout[0].setX(childLayout[0].getX() + rx);
		childLayout[0].setY(childLayout[0].getY() + ry);
		childLayout[0].setWidth(childLayout[0].getWidth() - (2 * rx));
		childLayout[0].setHeight(childLayout[0].getHeight() - (2 * ry));


		// frac scales the standard size into a depth term that both projections below use.
		double frac = 0.1428571492433548 / MathHelper.cos(0.17453292519943295);

		// A rotation of 0 is replaced by 20 degrees.
		double xAngle = (layout.getClampedRotationX() != 0) ? layout.getClampedRotationX() : 20;
		double radians = (xAngle * 3.141592653589793) / 180.0;
		// width multiplies the rectangle's width by sin(angle) plus the depth term, and height
		// divides the rectangle's height by that same factor.
		double width = (childLayout[0].getWidth() * (MathHelper.sin(radians) +
			((layout.getStandardSize() * frac) / 100.0) * MathHelper.cos(radians)));

		double height = (childLayout[0].getHeight() / (MathHelper.sin(radians) +
			((layout.getStandardSize() * frac) / 100.0) * MathHelper.cos(radians)));

		// If the projected width fits within the height, the rectangle is shortened to it and
		// recentred vertically; otherwise it is narrowed to height and recentred horizontally. For
		// example, with a factor of 0.5, a 400x300 area gives width 200, so the height becomes 200
		// and Y moves down by 50.
		if (width <= childLayout[0].getHeight())
		{
			childLayout[0].setY(MathUtils.toInt((childLayout[0].getY() + childLayout[0].getHeight() / 2f) - width / 2.0));
			childLayout[0].setHeight(MathUtils.toInt(width));
		}
		else
		{
			childLayout[0].setX(MathUtils.toInt((childLayout[0].getX() + childLayout[0].getWidth() / 2f) - height / 2.0));
			childLayout[0].setWidth(MathUtils.toInt(height));
		}

		// update spacing with actual calculated value
		layout.setSpacing((float)(childLayout[0].getWidth() * frac * layout.getStandardSize() / 100.0 * MathHelper.cos(radians) / childLayout[0].getHeight()));
	}

	/**
	 * Only chart types 27 and 30 with an automatically located plot area are inset; a rectangle
	 * with no width or height is left unchanged.
	 */
	static void adjustForPlotArea(Rectangle[] childLayout, SeriesAdapter serie)
	{
		Chart chart = serie.getChartWrapper().getChart();

		if (childLayout[0].getWidth() <= 0 || childLayout[0].getHeight() <= 0)
		{
			return;
		}

		if (chart.getType() != 27 && chart.getType() != 30)
		{
			return;
		}

		ChartPlotArea plotArea = TypeUtil.asType(chart.getPlotArea(), ChartPlotArea.class);
		if (!plotArea.isLocationAutocalculated())
		{
			return;
		}

		// see if there is a space for safety
		childLayout[0].setX(childLayout[0].getX() + 4);
		childLayout[0].setY(childLayout[0].getY() + 4);
		childLayout[0].setWidth(childLayout[0].getWidth() - 8);
		childLayout[0].setHeight(childLayout[0].getHeight() - 8);

		// The 4-unit margin applies even when labels are hidden; the larger margin below needs
		// visible labels at position 6 or 1.
		if (!serie.getSeries().getLabels().isVisible())
		{
			return;
		}

		int position = serie.getSeries().getLabels().getDefaultDataLabelFormat().getPosition();
		if (position != 6 && position != 1)
		{
			return;
		}

		// That margin is 6% of the chart's width and height on each side; for example, a 500-wide
		// chart moves X by 30 and loses 60 of its width.
		int mw_2 = MathUtils.roundToInt((serie.getChartWrapper().getWidth4()/100.0f) * 6);
		int mh_2 = MathUtils.roundToInt((serie.getChartWrapper().getHeight3()/100.0f) * 6);

		childLayout[0].setX(childLayout[0].getX() + mw_2);
		childLayout[0].setY(childLayout[0].getY() + mh_2);
		childLayout[0].setWidth(childLayout[0].getWidth() - (2 * mw_2));
		childLayout[0].setHeight(childLayout[0].getHeight() - (2 * mh_2));
	}

	/**
	 * Builds the label text in the order series name, category, value, percentage.
	 */
	private static String formatDataLabel(SeriesAdapter serie, int index, double percent, ChartRenderContext layout)
	{
		DataPoint point = (DataPoint) serie.getDataPoints().get_Item(index);
		List<CategoryNode> categoryNodes = layout.getPrimaryCategories();
		AxisLayout xaxis = layout.getPrimaryCategoriesAxis();
		DataLabelRenderer2 arender = point.getDataLabelObject();
		IDataLabelFormat labelFormat = arender.getLabel().getDataLabelFormat();
		boolean linkedNumber = labelFormat.isNumberFormatLinkedToSource();

		// percentage labels ignore the number format
		String valueFormat = labelFormat.getShowPercentage() ? "" : labelFormat.getNumberFormat();
		// Percentages use 0% when the number format is empty or General and reuse that format
		// otherwise, so a percent of 0.25 prints as 25%.
		String percentageFormat = (("".equals(labelFormat.getNumberFormat()) || "General".equals(labelFormat.getNumberFormat())) ? "0%" : labelFormat.getNumberFormat());
		String valueSeparator = DataLabelLayout.getSeparator2(arender.getLabel());
		String details  = labelFormat.getShowSeriesName() == true ? StringHelper.concat("", serie.getSeriesName()) : "";
		// An index beyond the axis label values gives an empty category instead of an exception.
		String categoryVal = index < xaxis.labelValues.size() ? DataLabelLayout.formatValue(xaxis.labelValues.get_Item(index), valueFormat, false) : "";
		// A source-linked format overrides both texts: the category uses its node's label as the
		// format, and the value uses the point's own Y number format.
		if (linkedNumber)
		{
			String categoryLinkedNumberFormat = index < 0 || index >= categoryNodes.size() ? "" : categoryNodes.get_Item(index).getLabel();
			boolean getUseField = (index < 0 || index >= categoryNodes.size()) ? false : categoryNodes.get_Item(index).isExpanded();
			categoryVal = index < 0 || index >= xaxis.labelValues.size() ? "" : DataLabelLayout.formatValue(xaxis.labelValues.get_Item(index), categoryLinkedNumberFormat, getUseField);
		}
		String value = DataLabelLayout.formatValue(point.getYValueDouble(), valueFormat, false);
		if (linkedNumber)
		{
			value = DataLabelLayout.formatValue(point.getYValueDouble(), point.getYNumberFormat(), false);
		}
		String percentageValue = DataLabelLayout.formatValue(percent, percentageFormat, false);

		if (labelFormat.getShowCategoryName())
		{
			// A separator is added only when text already precedes, so category A and value 5 with
			// a ", " separator give "A, 5".
			if (!"".equals(details))
			{
				details = StringHelper.concat(details, valueSeparator);
			}
			details = StringHelper.concat(details, categoryVal);
		}
		if (labelFormat.getShowValue())
		{
			if (!"".equals(details))
			{
				details =  StringHelper.concat(details, valueSeparator);
			}
			details =  StringHelper.concat(details, value);
		}
		if (labelFormat.getShowPercentage())
		{
			if (!"".equals(details))
			{
				details =  StringHelper.concat(details, valueSeparator);
			}
			details =  StringHelper.concat(details, percentageValue);
		}
		return details;
	}

	/**
	 * With no fields to compare, any two instances are equal.
	 */
	private boolean isEqual(PieDataLabelLayout other)
	{
		return true;
	}

	@Override
	public boolean equals(Object other)
	{
		if (ObjectHelper.referenceEquals(null, other))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, other))
		{
			return true;
		}
		if (!(other instanceof PieDataLabelLayout))
		{
			return false;
		}
		return isEqual((PieDataLabelLayout) other);
	}

	@Override
	public Object Clone()
	{
		return this.cloneLayout();
	}

	@Override
	public void CloneTo(Object other)
	{
		this.copyInto((PieDataLabelLayout)other);
	}

	@Override
	public Object clone()
	{
		return this.cloneLayout();
	}

	public PieDataLabelLayout()
	{
	}
}

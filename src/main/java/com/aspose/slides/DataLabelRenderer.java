/*
 * Builds and draws the text of chart data labels. Both static methods resolve inputs in the same
 * order: the series and its data point, falling back to the series placeholder point, then primary
 * or secondary category data chosen by the series' second-axis flag, then category, value and
 * percentage texts joined with the label separator. computeLabelPosition only measures that text
 * and returns a padded size. drawDataLabel clamps the given rectangle and paints the label fill,
 * an optional legend marker and the text. The padding added by the first method matches the insets
 * the second subtracts.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Declares no fields; all work is in the static methods, and the value-type members below only
 * create and compare empty instances.
 */
class DataLabelRenderer extends ValueType
{
	/**
	 * Returns the width and height a label needs, or 0 by 0 when the composed text is empty.
	 * Position -1 gives the "Other" category text and keeps the passed value, while other
	 * positions read the point's own Y value. maxWidth and maxHeight bound the text measurement.
	 */
	static SizeF computeLabelPosition(List<SeriesAdapter> items, int seriesNumber, int position, double percent, float maxWidth, float maxHeight, double value, ChartRenderContext context)
	{
		DataPoint dataPoint;
		String categoryName = "";
		String value1 = "";
		SeriesAdapter groupItem = items.get_Item(seriesNumber);
		// A missing point at this position is replaced by the series placeholder point, so the
		// label settings below are read from that point instead.
		DataPoint dataPoint1 = (DataPoint)groupItem.getDataPoints().get_Item(position);
		if (dataPoint1 != null)
		{
			dataPoint = dataPoint1;
		}
		else
		{
			dataPoint = groupItem.getPlaceholderPoint();
		}
		DataPoint dataPoint2 = dataPoint;
		List<CategoryNode> categoryNodes;
		AxisLayout axisInfo;
		// Category labels and axis values come from the same axis as the series: the secondary
		// lists when it plots on the second axis.
		if (!groupItem.getSeries().getPlotOnSecondAxis())
		{
			categoryNodes = context.getPrimaryCategories();
			axisInfo = context.getPrimaryCategoriesAxis();
		}
		else
		{
			categoryNodes = context.getSecondaryCategories2();
			axisInfo = context.getSecondaryAxis();
		}
		DataLabel label = dataPoint2.getDataLabelObject().getDataLabel();
		String seriesName = groupItem.getSeriesName();
		boolean isNumberFormatLinkedToSource = label.getDataLabelFormat().isNumberFormatLinkedToSource();
		// Showing the percentage forces the linked path and clears the custom format, so the
		// category text is built from the axis values.
		if (label.getDataLabelFormat().getShowPercentage())
		{
			isNumberFormatLinkedToSource = true;
		}
		String item = label.getDataLabelFormat().getShowPercentage() ? "" : label.getDataLabelFormat().getNumberFormat();
		// In the linked path the category node label is passed as the format to formatValue, and
		// positions outside the axis value list give "Other".
		if (isNumberFormatLinkedToSource)
		{
			if (position >= 0 && position < categoryNodes.size())
			{
				categoryName = categoryNodes.get_Item(position).getLabel();
			}
			// isExpanded is false for any position outside the node list, including -1.
			boolean isExpanded = position >= 0 && position < categoryNodes.size() && categoryNodes.get_Item(position).isExpanded();
			if (position >= 0 && position < axisInfo.labelValues.size())
			{
				value1 = DataLabelLayout.formatValue(axisInfo.labelValues.get_Item(position), categoryName, isExpanded);
			}
			else
			{
				value1 = "Other";
			}
		}
		else if (position != -1)
		{
			// Unlinked labels format the axis value with the label's own number format and pass
			// the category-name flag as the third argument.
			value1 = DataLabelLayout.formatValue(axisInfo.labelValues.get_Item(position), item, label.getDataLabelFormat().getShowCategoryName());
		}
		else
		{
			value1 = "Other";
		}
		// The linked flag and format are recomputed for the value text, with the same percentage
		// override as above.
		isNumberFormatLinkedToSource = label.getDataLabelFormat().isNumberFormatLinkedToSource();
		if (label.getDataLabelFormat().getShowPercentage())
		{
			isNumberFormatLinkedToSource = true;
		}
		String numberFormat = label.getDataLabelFormat().getShowPercentage() ? "" : label.getDataLabelFormat().getNumberFormat();
		// The passed value is kept only when position is -1; any other position reads the point's
		// Y value, and also its Y number format when linked.
		Double yValueDouble = value;
		if (isNumberFormatLinkedToSource)
		{
			if (position != -1)
			{
				yValueDouble = dataPoint2.getYValueDouble();
				numberFormat = dataPoint2.getYNumberFormat();
			}
		}
		else if (position != -1)
		{
			yValueDouble = dataPoint2.getYValueDouble();
		}
		String valueText = DataLabelLayout.formatValue(yValueDouble, numberFormat, false);
		// The percentage uses the label's custom format only when the label is not linked and the
		// format is neither empty nor "General"; otherwise it falls back to "0%".
		if (!label.getDataLabelFormat().isNumberFormatLinkedToSource() && !"".equals(label.getDataLabelFormat().getNumberFormat()) && !"General".equals(label.getDataLabelFormat().getNumberFormat()))
		{
			numberFormat = label.getDataLabelFormat().getNumberFormat();
		}
		else
		{
			numberFormat = "0%";
		}
		String percentText = DataLabelLayout.formatValue(percent, numberFormat, false);
		String labelSeparator = DataLabelLayout.getLabelSeparator(label);
		int rotation = TypeUtil.toInt(dataPoint2.getDataLabelObject().getRotation(), 13);
		// The marker size is read even when no legend key is shown; it is only added to the width
		// when one is.
		SizeF size = ChartLegendLayout.getScaledMarkerSize(groupItem, context).copy();
		String text;
		// Text already in the label's text frame replaces the composed text entirely. Otherwise
		// the parts are appended in the order series name, category, value, percentage, with the
		// separator placed only after non-empty text; for example, showing series name and value
		// yields seriesName, separator, valueText.
		if (StringHelper.isNullOrEmpty(dataPoint2.getDataLabelObject().getTextFrame().getText()))
		{
			if (label.getDataLabelFormat().getShowSeriesName())
			{
				text = StringHelper.concat("", seriesName);
			}
			else
			{
				text = "";
			}
			if (label.getDataLabelFormat().getShowCategoryName())
			{
				if (!"".equals(text))
				{
					text = StringHelper.concat(text, labelSeparator);
				}
				text = StringHelper.concat(text, value1);
			}
			if (label.getDataLabelFormat().getShowValue())
			{
				if (!"".equals(text))
				{
					text = StringHelper.concat(text, labelSeparator);
				}
				text = StringHelper.concat(text, valueText);
			}
			if (label.getDataLabelFormat().getShowPercentage())
			{
				if (!"".equals(text))
				{
					text = StringHelper.concat(text, labelSeparator);
				}
				text = StringHelper.concat(text, percentText);
			}
		}
		else
		{
			text = dataPoint2.getDataLabelObject().getTextFrame().getText();
		}
		SizeF sizeF = new SizeF(maxWidth, maxHeight);
		// Measurement runs before the empty-text check, so it also runs for empty text.
		Size2 size2 = TextMeasurer.measureRotatedTextSize(text, (float)rotation, dataPoint2.getDataLabelObject().getFont(), 1, context, sizeF.copy()).copy();
		new SizeF();
		if ("".equals(text))
		{
			return new SizeF(0f, 0f);
		}
		// sizeF2, width and sizeF3 name one object, so both padding steps below change the
		// returned size. With the legend key on, a measured 40 by 12 text and marker width m give
		// 40 + m + 2 times legendKeyGap by 12 + 2 times legendKeyGap.
		SizeF sizeF2 = label.getDataLabelFormat().getShowLegendKey() ? new SizeF(size2.getWidth() + size.getWidth(), size2.getHeight()) : new SizeF(size2.getWidth(), size2.getHeight());
		if (label.getDataLabelFormat().getShowLegendKey())
		{
			SizeF width = sizeF2;
			width.setWidth(width.getWidth() + DataLabelLayout.legendKeyGap * 2);
		}
		SizeF sizeF3 = sizeF2;
		sizeF3.setHeight(sizeF3.getHeight() + DataLabelLayout.legendKeyGap * 2);
		return sizeF2;
	}

	/**
	 * Draws one label into rect for the series at seriesNumber in the context's full series list.
	 * Text composition repeats computeLabelPosition, and adds negative-red detection and rounding
	 * of linked percentages.
	 */
	static void drawDataLabel(int seriesNumber, int position, double percent, RectangleF rect, double value, ChartRenderContext context)
	{
		DataPoint dataPoint;
		// clampToBounds takes a one-element array so it can replace the rectangle; copying element
		// 0 back writes the clamped values into the caller's rect object.
		RectangleF[] xbound = {rect};
		context.clampToBounds(xbound);
		xbound[0].copyTo(rect);
		String categoryName = "";
		String value1 = "";
		SeriesAdapter item = (SeriesAdapter)context.getAllSeries().get_Item(seriesNumber);
		DataPoint dataPoint1 = (DataPoint)item.getDataPoints().get_Item(position);
		if (dataPoint1 != null)
		{
			dataPoint = dataPoint1;
		}
		else
		{
			dataPoint = item.getPlaceholderPoint();
		}
		DataPoint placeholderPoint = dataPoint;
		List<CategoryNode> categoryNodes;
		AxisLayout axisInfo;
		if (!item.getSeries().getPlotOnSecondAxis())
		{
			categoryNodes = context.getPrimaryCategories();
			axisInfo = context.getPrimaryCategoriesAxis();
		}
		else
		{
			categoryNodes = context.getSecondaryCategories2();
			axisInfo = context.getSecondaryAxis();
		}
		DataLabel label = placeholderPoint.getDataLabelObject().getDataLabel();
		IDataLabelFormat dataLabelFormat = label.getDataLabelFormat();
		// A label set to show only the percentage is skipped entirely when percent is exactly 0,
		// so neither fill nor text is drawn.
		if (!dataLabelFormat.getShowBubbleSize() && !dataLabelFormat.getShowCategoryName() && !dataLabelFormat.getShowLegendKey() && !dataLabelFormat.getShowSeriesName() && !dataLabelFormat.getShowValue() && dataLabelFormat.getShowPercentage() && percent == 0)
		{
			return;
		}
		String seriesName = item.getSeriesName();
		boolean isNumberFormatLinkedToSource = dataLabelFormat.isNumberFormatLinkedToSource();
		if (dataLabelFormat.getShowPercentage())
		{
			isNumberFormatLinkedToSource = true;
		}
		String item1 = dataLabelFormat.getShowPercentage() ? "" : dataLabelFormat.getNumberFormat();
		// flag records whether the category value's format has the negative-red form; it is set
		// only in the linked path, for a position inside the axis value list.
		boolean flag = false;
		if (isNumberFormatLinkedToSource)
		{
			if (position >= 0 && position < categoryNodes.size())
			{
				categoryName = categoryNodes.get_Item(position).getLabel();
			}
			boolean isExpanded = position >= 0 && position < categoryNodes.size() && categoryNodes.get_Item(position).isExpanded();
			if (position < 0 || position >= axisInfo.labelValues.size())
			{
				value1 = "Other";
			}
			else
			{
				value1 = DataLabelLayout.formatValue(axisInfo.labelValues.get_Item(position), categoryName, isExpanded);
			}
			if (position >= 0 && position < axisInfo.labelValues.size())
			{
				flag = DataLabelLayout.hasNegativeRedFormat(axisInfo.labelValues.get_Item(position), categoryName);
			}
		}
		else if (position != -1)
		{
			value1 = DataLabelLayout.formatValue(axisInfo.labelValues.get_Item(position), item1, dataLabelFormat.getShowCategoryName());
		}
		else
		{
			value1 = "Other";
		}
		boolean flag1 = false;
		isNumberFormatLinkedToSource = dataLabelFormat.isNumberFormatLinkedToSource();
		if (dataLabelFormat.getShowPercentage())
		{
			isNumberFormatLinkedToSource = true;
		}
		String numberFormat = dataLabelFormat.getShowPercentage() ? "" : dataLabelFormat.getNumberFormat();
		Double yValueDouble = value;
		if (isNumberFormatLinkedToSource)
		{
			if (position != -1)
			{
				yValueDouble = Double.valueOf(placeholderPoint.getYValueDouble());
				numberFormat = placeholderPoint.getYNumberFormat();
			}
		}
		else if (position != -1)
		{
			yValueDouble = Double.valueOf(placeholderPoint.getYValueDouble());
		}
		String valueText = DataLabelLayout.formatValue(yValueDouble, numberFormat, false);
		// flag1 does the same for the point's Y value and Y number format; either flag changes the
		// color passed for the text below.
		if (isNumberFormatLinkedToSource && position != -1)
		{
			flag1 = DataLabelLayout.hasNegativeRedFormat(placeholderPoint.getYValueDouble(), placeholderPoint.getYNumberFormat());
		}
		numberFormat = "0%";
		Double percentValue;
		// Linked labels round percent to 2 digits and keep "0%"; unlinked labels keep the raw
		// percent and use their custom format unless it is empty or "General".
		if (dataLabelFormat.isNumberFormatLinkedToSource())
		{
			percentValue = MathHelper.roundDigits(percent, 2);
		}
		else
		{
			if (!"".equals(dataLabelFormat.getNumberFormat()) && !"General".equals(dataLabelFormat.getNumberFormat()))
			{
				numberFormat = dataLabelFormat.getNumberFormat();
			}
			percentValue = percent;
		}
		String percentText = DataLabelLayout.formatValue(percentValue, numberFormat, false);
		String labelSeparator = DataLabelLayout.getLabelSeparator(label);
		Font font = placeholderPoint.getDataLabelObject().getFont();
		Color2 fillColor = placeholderPoint.getDataLabelObject().getFillColor().copy();
		int rotation = TypeUtil.toInt(placeholderPoint.getDataLabelObject().getRotation(), 13);
		SizeF size = ChartLegendLayout.getScaledMarkerSize(item, context).copy();
		// The label fill covers the whole clamped rectangle converted to integers, and is applied
		// before the text is known, so it runs even when the text turns out empty.
		placeholderPoint.getDataLabelObject().labelPainter.fixedFill = new Rectangle(TypeUtil.toInt(Float.valueOf(rect.getX()), 13), TypeUtil.toInt(Float.valueOf(rect.getY()), 13), TypeUtil.toInt(Float.valueOf(rect.getWidth()), 13), TypeUtil.toInt(Float.valueOf(rect.getHeight()), 13));
		placeholderPoint.getDataLabelObject().labelPainter.applyFills();
		// The text box is inset by legendKeyGap at top and bottom, and also at left and right when
		// a legend key is shown; despite its name, height holds the box width.
		int num = TypeUtil.toInt(dataLabelFormat.getShowLegendKey() ? Float.valueOf(rect.getX() + DataLabelLayout.legendKeyGap) : Float.valueOf(rect.getX()), 13);
		int num1 = TypeUtil.toInt(rect.getY(), 13) + DataLabelLayout.legendKeyGap;
		int height = dataLabelFormat.getShowLegendKey() ? TypeUtil.toInt(rect.getWidth() - DataLabelLayout.legendKeyGap * 2, 13) : TypeUtil.toInt(rect.getWidth(), 13);
		int num2 = TypeUtil.toInt(rect.getHeight(), 13) - DataLabelLayout.legendKeyGap * 2;
		if (dataLabelFormat.getShowLegendKey())
		{
			// The marker sits at the rectangle's left edge, one gap down, and the text box then
			// shifts right and narrows by the marker width. Example: rect x 10, width 100, marker
			// width 8 gives a box starting at 18 + legendKeyGap and 92 - 2 times legendKeyGap
			// wide.
			ChartLegendLayout.drawEntryMarker((new RectangleF(rect.getX(), rect.getY() + DataLabelLayout.legendKeyGap, size.getWidth(), size.getHeight())).cloneRect(), item, position, context);
			num += TypeUtil.toInt(size.getWidth(), 13);
			height -= TypeUtil.toInt(size.getWidth(), 13);
		}
		String text;
		if (StringHelper.isNullOrEmpty(placeholderPoint.getDataLabelObject().getTextFrame().getText()))
		{
			if (dataLabelFormat.getShowSeriesName())
			{
				text = StringHelper.concat("", seriesName);
			}
			else
			{
				text = "";
			}
			if (dataLabelFormat.getShowCategoryName())
			{
				if (!"".equals(text))
				{
					text = StringHelper.concat(text, labelSeparator);
				}
				text = StringHelper.concat(text, value1);
			}
			if (dataLabelFormat.getShowValue())
			{
				if (!"".equals(text))
				{
					text = StringHelper.concat(text, labelSeparator);
				}
				text = StringHelper.concat(text, valueText);
			}
			if (dataLabelFormat.getShowPercentage())
			{
				if (!"".equals(text))
				{
					text = StringHelper.concat(text, labelSeparator);
				}
				text = StringHelper.concat(text, percentText);
			}
		}
		else
		{
			text = placeholderPoint.getDataLabelObject().getTextFrame().getText();
		}
		// Empty text ends the call after the fill and any marker are drawn, so no text shape is
		// rendered.
		if ("".equals(text))
		{
			return;
		}
		Rectangle rectangle = new Rectangle(num, num1, height, num2);
		// Either negative-red flag replaces the color later passed to renderTextShape with a fixed
		// known color.
		if (flag || flag1)
		{
			Color2.knownColor141().copyTo(fillColor);
		}
		TextMeasurer.renderTextShape(RectangleF.fromRectangleF(rectangle).cloneRect(), text, rotation, font, fillColor.copy(), 1, 2, context);
	}

	/**
	 * There are no fields to copy, so this does nothing.
	 */
	public void copyTo(DataLabelRenderer dest)
	{
	}

	public DataLabelRenderer()
	{
	}

	/**
	 * Returns true unconditionally: instances carry no state, so any two DataLabelRenderer values
	 * compare equal.
	 */
	private boolean isEqualTo(DataLabelRenderer other)
	{
		return true;
	}

	@Override
	public Object Clone()
	{
		return createCopy();
	}

	@Override
	public void CloneTo(Object returnValueBuffer)
	{
		copyTo((DataLabelRenderer)returnValueBuffer);
	}

	/**
	 * Clone, CloneTo and clone all route through here or copyTo, each yielding an empty instance.
	 */
	public DataLabelRenderer createCopy()
	{
		DataLabelRenderer dataLabelRenderer = new DataLabelRenderer();
		copyTo(dataLabelRenderer);
		return dataLabelRenderer;
	}

	@Override
	public Object clone()
	{
		return createCopy();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof DataLabelRenderer))
		{
			return false;
		}
		return isEqualTo((DataLabelRenderer)obj);
	}
}

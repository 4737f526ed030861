/*
 * Sizes, positions and draws a chart legend in two forms: one key per data point of a single
 * series, and one key per legend entry (series or trendline). In the per-point form,
 * computeLegendSize feeds layoutLegend, and the entries are then drawn by layoutLegendEntries with
 * drawEntryMarker. In the per-entry form, computeLegendGrid feeds layoutLegendArea, and
 * layoutSeriesLegendEntries orders the entries and draws them with drawLegendKey. The layout
 * methods store the legend rectangle in the legend builder's legendFormat.fixedFill, and the
 * drawing methods read it back. Unless the legend is an overlay, each layout method also takes the
 * legend's space out of remainingArea[0].
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.NumberHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.ValueConverter;

/**
 * Holds no instance state. Every piece of layout work is in static methods that read and write the
 * shared ChartRenderContext and its legend builder.
 */
class ChartLegendLayout extends ValueType
{
	/**
	 * Keeps, in input order, the entries whose kind equals seriesType and whose series
	 * plot-on-second-axis flag equals onSecondaryAxis. Empty input gives an empty list.
	 */
	private static List<LegendEntryFormatter> getSeriesOfType(int seriesType, boolean onSecondaryAxis, List<LegendEntryFormatter> legendEntries) {
		List<LegendEntryFormatter> legendEntryList = new List<LegendEntryFormatter>();
		for (int i = 0; i < legendEntries.size(); i++) {
			LegendEntryFormatter series = legendEntries.get_Item(i);
			if (series.getKind() == seriesType && series.getSeriesAdapter().getSeries().getPlotOnSecondAxis() == onSecondaryAxis) {
				legendEntryList.addItem(series);
			}
		}

		return legendEntryList;
	}

	/**
	 * Measures every series name with the legend font and keeps the widest width and the tallest
	 * height separately, so the result can mix two names. For example, names measuring 10x12 and
	 * 60x14 give 60x14. With no series the result is 0x0.
	 */
	private static SizeF measureSeriesSize(ChartRenderContext layoutProperties) {
		List<SeriesAdapter> series = layoutProperties.getAllSeries();
		SizeF size = new SizeF(0, 0);
		SizeF measureSize = new SizeF();
		{
			// The 1x1 bitmap exists only to obtain a Graphics for measureString; nothing is drawn
			// on it.
			Graphics graphics = Graphics.wrapGraphics(new Bitmap2(1, 1));
			for (int i = 0; i < series.size(); i++) {
				graphics.measureString(series.get_Item(i).getSeriesName(), layoutProperties.getLegend().getFontStyle()).copyTo(measureSize);
				if (size.getWidth() < measureSize.getWidth()) {
					size.setWidth(measureSize.getWidth());
				}

				if (size.getHeight() < measureSize.getHeight()) {
					size.setHeight(measureSize.getHeight());
				}
			}

		}

		return size;
	}

	/**
	 * Splits the list into runs of consecutive entries that share a series type, reverses each run
	 * and joins the runs back in their original order. For example, types A1,A2,B,A3 form runs
	 * [A1,A2],[B],[A3] and come out as A2,A1,B,A3. An empty list is returned as the same object.
	 */
	private static List<LegendEntryFormatter> groupAndReverseRuns(List<LegendEntryFormatter> seriesByType) {
		List<List<LegendEntryFormatter>> outputLegendEntries = new List<List<LegendEntryFormatter>>();
		if (seriesByType.size() > 0) {
			SeriesAdapter currentSeries = seriesByType.get_Item(0).getSeriesAdapter();
			List<LegendEntryFormatter> legendSeriesGroup = new List<LegendEntryFormatter>();
			legendSeriesGroup.addItem(seriesByType.get_Item(0));
			outputLegendEntries.addItem(legendSeriesGroup);
			for (int i = 1; i < seriesByType.size(); i++) {
				LegendEntryFormatter entry = seriesByType.get_Item(i);
				// Each entry is compared with the first series of the current run, not with its
				// immediate predecessor.
				if (entry.getSeriesAdapter().getSeries().getType() == currentSeries.getSeries().getType()) {
					outputLegendEntries.get_Item(outputLegendEntries.size() - 1).addItem(seriesByType.get_Item(i));
				}
				else {
					currentSeries = entry.getSeriesAdapter();
					List<LegendEntryFormatter> legendSeriesGroup2 = new List<LegendEntryFormatter>();
					legendSeriesGroup2.addItem(seriesByType.get_Item(i));
					outputLegendEntries.addItem(legendSeriesGroup2);
				}
			}

			// Rebinding the parameter leaves the caller's list untouched; only the new run lists
			// are reversed.
			seriesByType = new List<LegendEntryFormatter>();
			for (int i = 0; i < outputLegendEntries.size(); i++) {
				List<LegendEntryFormatter> series = outputLegendEntries.get_Item(i);
				series.reverse();
				seriesByType.addRange(series);
			}

		}

		return seriesByType;
	}

	/**
	 * Sorts entries into four buckets: kind 1 and kind 2, each split by primary or secondary axis.
	 * It may reverse the buckets, then joins them. Entries of any other kind are dropped, because
	 * getSeriesOfType only selects kinds 1 and 2.
	 */
	static List<LegendEntryFormatter> orderSeriesForLayout(boolean showByPoint, boolean editing, List<LegendEntryFormatter> originalSeries, ChartRenderContext layoutProperties) {
		List<LegendEntryFormatter> barSeries = getSeriesOfType(1, false, originalSeries);
		List<LegendEntryFormatter> secondaryBarSeries = getSeriesOfType(1, true, originalSeries);
		List<LegendEntryFormatter> lineSeries = getSeriesOfType(2, false, originalSeries);
		List<LegendEntryFormatter> secondaryLineSeries = getSeriesOfType(2, true, originalSeries);
		boolean categoryAxisReversed = layoutProperties.getPrimaryCategoriesAxis().getScaling().isPlotOrderReversed();
		boolean valueAxisReversed = layoutProperties.getPrimaryCrossAxis().getScaling().isPlotOrderReversed();
		List<SeriesAdapter> ser = layoutProperties.getAllSeries();
		// Primary buckets come first unless the chart's first series is plotted on the secondary
		// axis. With no series at all, the primary buckets also come first.
		boolean primaryAxisOnLeft = !(ser.size() > 0 && ser.get_Item(0).getSeries().getPlotOnSecondAxis());
		// Only the first entry of each kind-1 bucket is checked. If either one is column or bar
		// family, the order follows the discrete-axis rules below.
		boolean discreteOnPrimary = false;
		if (barSeries.size() > 0) {
			SeriesAdapter primaryAxisCaseSeries = barSeries.get_Item(0).getSeriesAdapter();
			boolean isColumnFamily = ChartTypeCharacterizer.isColumnFamily(primaryAxisCaseSeries.getSeries().getType());
			discreteOnPrimary = isColumnFamily || ChartTypeCharacterizer.isBarFamily(primaryAxisCaseSeries.getSeries().getType());
		}

		if (secondaryBarSeries.size() > 0) {
			SeriesAdapter secondaryAxisCaseSeries = secondaryBarSeries.get_Item(0).getSeriesAdapter();
			boolean isSecondaryColumnFamily = ChartTypeCharacterizer.isColumnFamily(secondaryAxisCaseSeries.getSeries().getType());
			if (isSecondaryColumnFamily || ChartTypeCharacterizer.isBarFamily(secondaryAxisCaseSeries.getSeries().getType())) {
				discreteOnPrimary = true;
			}
		}

		// While editing, entries reverse when showByPoint is set and either (not discrete and the
		// category axis is not reversed) or (discrete and the value axis is reversed). When not
		// editing, they reverse only for discrete charts with showByPoint. Kind-1 buckets reverse
		// run by run; kind-2 buckets reverse as a whole.
		if (editing) {
			if (discreteOnPrimary == false) {
				if (categoryAxisReversed == false && showByPoint) {
					barSeries = groupAndReverseRuns(barSeries);
					lineSeries.reverse();
					secondaryBarSeries = groupAndReverseRuns(secondaryBarSeries);
					secondaryLineSeries.reverse();
				}

			}
			else {
				if (valueAxisReversed && showByPoint) {
					barSeries = groupAndReverseRuns(barSeries);
					lineSeries.reverse();
					secondaryBarSeries = groupAndReverseRuns(secondaryBarSeries);
					secondaryLineSeries.reverse();
				}

			}

		}
		else if (discreteOnPrimary && showByPoint) {
			barSeries = groupAndReverseRuns(barSeries);
			lineSeries.reverse();
			secondaryBarSeries = groupAndReverseRuns(secondaryBarSeries);
			secondaryLineSeries.reverse();
		}

		// Final order is bar, secondary bar, line, secondary line. When the primary axis is not
		// first, each primary bucket swaps places with its secondary bucket.
		List<LegendEntryFormatter> legendEntries = new List<LegendEntryFormatter>();
		if (primaryAxisOnLeft) {
			legendEntries.addRange(barSeries);
			legendEntries.addRange(secondaryBarSeries);
			legendEntries.addRange(lineSeries);
			legendEntries.addRange(secondaryLineSeries);
		}
		else {
			legendEntries.addRange(secondaryBarSeries);
			legendEntries.addRange(barSeries);
			legendEntries.addRange(secondaryLineSeries);
			legendEntries.addRange(lineSeries);
		}

		return legendEntries;
	}

	/**
	 * Width is the tallest point label's height times markerScale, and height is that label
	 * height. For example, a label height of 20 gives 8 by 20.
	 */
	static SizeF getScaledMarkerSize(SeriesAdapter seriesEntry, ChartRenderContext layoutProperties) {
		SizeF size = measureEntryLabels(seriesEntry, layoutProperties).copy();

		return new SizeF(size.getHeight() * markerScale, size.getHeight());
	}

	/**
	 * Key box size: the width is the legend row height when line series are present, otherwise the
	 * entry spacing; the height is always one line of the legend font.
	 */
	static SizeF getLegendBounds(ChartRenderContext layout) {
		if (layout.getLegend().hasLineSeries()) {
			return new SizeF(layout.getLegend().getRowHeight(), TextMeasurer.getLineHeight(layout.getLegend().getFontStyle()));
		}
		else {
			return new SizeF(layout.getLegend().getEntrySpacing(), TextMeasurer.getLineHeight(layout.getLegend().getFontStyle()));
		}

	}

	// legend positions: 0 bottom, 1 left, 2 right, 3 top, 4 top right
	static PointI layoutLegend(SeriesAdapter seriesEntry, Rectangle[] remainingArea, ChartRenderContext layout) {
		// Places the per-point legend. Its size comes from computeLegendSize, and the resulting
		// rectangle is stored in legendFormat.fixedFill. The returned point is that rectangle's
		// top-left corner.
		ILegend legendObject = layout.getChart().getLegend();
		Size2 legendSpace = computeLegendSize(seriesEntry, (Legend) legendObject, layout).copy();
		int gap = ChartAxisScaler.titleGap;
		int gapInner = ChartAxisScaler.titlePadding;
		ChartPlotAreaStyler legendRect = layout.getLegend().legendFormat;
		// The computed size is replaced when the legend has its own width or height, as a fraction
		// of the layout size; for example, a width of 0.25 on a 400-wide layout gives 100.
		// Placement below still uses legendSpace, so the stored size and the size used for
		// positioning can differ.
		legendRect.fixedFill = new Rectangle(0, 0, legendSpace.getWidth(), legendSpace.getHeight());
		if (!(FloatHelper.isNaN(legendObject.getWidth()) && FloatHelper.isNaN(legendObject.getHeight())))
			legendRect.fixedFill = new Rectangle(0, 0, TypeUtil.convertToInt(Float.valueOf((legendObject.getWidth() * layout.getWidth())), 13), TypeUtil.convertToInt(Float.valueOf((legendObject.getHeight() * layout.getHeight())), 13));
		else
			legendRect.fixedFill = new Rectangle(0, 0, legendSpace.getWidth(), legendSpace.getHeight());

		// Coordinates stay in float until the end so that centring by half a pixel survives until
		// the final int conversion.
		float legendX = 0;
		float legendY = 0;
		int layoutHeight = TypeUtil.convertToInt(layout.getHeight(), 13);
		int layoutWidth = TypeUtil.convertToInt(layout.getWidth(), 13);
		int layoutX = TypeUtil.convertToInt(layout.getX(), 13);
		int layoutY = TypeUtil.convertToInt(layout.getY(), 13);
		// Bottom: centred horizontally and ending gap above the layout bottom. For example, layout
		// x 0, width 400 and a legend 100 wide give x = 150. Unless overlaid, the plot area loses
		// the legend height plus gapInner at the bottom.
		if (Integer.valueOf(legendObject.getPosition()).equals(Integer.valueOf(0))) {
			legendX = (float) ((float) layoutX + (layoutWidth - legendSpace.getWidth()) / 2.0);
			legendY = (int)(layoutY + layoutHeight - gap) - legendSpace.getHeight();
			if (!legendObject.getOverlay())
				remainingArea[0].setHeight(remainingArea[0].getHeight() - (legendSpace.getHeight() + gapInner));
		} else if (Integer.valueOf(legendObject.getPosition()).equals(Integer.valueOf(1))) {
			// Left: gap in from the layout's left edge and centred vertically. Unless overlaid,
			// the plot area starts legend width plus gapInner further right and is narrowed by the
			// same amount.
			legendX = layoutX + gap;
			legendY = layoutY + (((float)(float)(layoutHeight - legendSpace.getHeight()) / 2));
			if (!legendObject.getOverlay()) {
				remainingArea[0].setX(remainingArea[0].getX() + (legendSpace.getWidth() + gapInner));
				remainingArea[0].setWidth(remainingArea[0].getWidth() - (legendSpace.getWidth() + gapInner));
			}

		} else if (Integer.valueOf(legendObject.getPosition()).equals(Integer.valueOf(2))) {
			// Right: ends gap before the layout's right edge and is centred vertically. Unless
			// overlaid, only the plot area's width shrinks.
			legendX = (int)(layoutX + layoutWidth - gap) - legendSpace.getWidth();
			legendY = layoutY + (((float)(float)(layoutHeight - legendSpace.getHeight()) / 2));
			if (!legendObject.getOverlay())
				remainingArea[0].setWidth(remainingArea[0].getWidth() - (legendSpace.getWidth() + gapInner));
		} else if (Integer.valueOf(legendObject.getPosition()).equals(Integer.valueOf(3))) {
			// Top: centred horizontally. The y offset adds the height of the rectangle assigned
			// just above, and the plot area moves down and shrinks by the legend height plus
			// gapInner.
			legendX = layoutX + (((float)(float)(layoutWidth - legendSpace.getWidth()) / 2));
			legendY = (int)(layoutY + gap + legendRect.fixedFill.getHeight()) + gapInner;
			if (!legendObject.getOverlay()) {
				remainingArea[0].setY(remainingArea[0].getY() + (legendSpace.getHeight() + gapInner));
				remainingArea[0].setHeight(remainingArea[0].getHeight() - (legendSpace.getHeight() + gapInner));
			}

		} else if (Integer.valueOf(legendObject.getPosition()).equals(Integer.valueOf(4))) {
			// Top right: aligned like the right position. With a chart title the legend is lowered
			// as in the top case; without one it sits gap below the layout top. Only the plot
			// area's width shrinks.
			legendX = (int)(layoutX + layoutWidth - gap) - legendSpace.getWidth();
			if (layout.getChart().hasTitle())
				legendY = (int)(layoutY + gap + legendRect.fixedFill.getHeight()) + gapInner;
			else
				legendY = layoutY + gap;
			if (!legendObject.getOverlay())
				remainingArea[0].setWidth(remainingArea[0].getWidth() - (legendSpace.getWidth() + gapInner));
		}

		// Only the origin changes here; the width and height chosen earlier are kept.
		legendRect.fixedFill = new Rectangle(TypeUtil.convertToInt(Float.valueOf((legendX)), 13), TypeUtil.convertToInt(Float.valueOf((legendY)), 13), legendRect.fixedFill.getWidth(), legendRect.fixedFill.getHeight());
		return new PointI(legendRect.fixedFill.getX(), legendRect.fixedFill.getY());
	}

	/**
	 * Measures the legend labels laid out in one row: widths are summed and the tallest height is
	 * kept. Category labels come from the secondary list when the series is on the second axis.
	 */
	static SizeF measureSeriesEntries(SeriesAdapter seriesEntry, ChartRenderContext layoutProperties) {
		List<DataPoint> dataPoints = seriesEntry.getDataPoints();
		SizeF finalSize = new SizeF(0, 0);
		List<CategoryNode> allLabels;
		if (seriesEntry.getSeries().getPlotOnSecondAxis())
			allLabels = layoutProperties.getSecondaryCategories2();
		else
			allLabels = layoutProperties.getPrimaryCategories();
		// The loop runs once per category, not once per point. When there are fewer categories
		// than points, each pass measures a single space instead of a category name.
		if (allLabels.size() > 0) {
			for (int i = 0; i < allLabels.size(); i++) {
				SizeF labelSize = ((allLabels.size() >= dataPoints.size())?Size2.toSizeF(TextMeasurer.measureRotatedTextSize(buildSeriesName(allLabels.get_Item(i)), 0, layoutProperties.getLegend().getTextStyle(), 0, layoutProperties, new SizeF(1000, 1000))):Size2.toSizeF(TextMeasurer.measureRotatedTextSize(" ", 0, layoutProperties.getLegend().getTextStyle(), 0, layoutProperties, new SizeF(1000, 1000)))).copy();
				finalSize.setWidth(finalSize.getWidth() + labelSize.getWidth());
				if (finalSize.getHeight() < labelSize.getHeight()) {
					finalSize.setHeight(labelSize.getHeight());
				}

			}

		} else {
			// Without categories, the labels are the 1-based point numbers in the current culture;
			// three points measure "1", "2" and "3".
			for (int i = 1; i <= dataPoints.size(); i++) {
				SizeF labelSize = Size2.toSizeF(TextMeasurer.measureRotatedTextSize(NumberHelper.formatInt(i, CultureInfo.getCurrent()), 0, layoutProperties.getLegend().getTextStyle(), 0, layoutProperties, new SizeF(1000, 1000))).copy();
				finalSize.setWidth(finalSize.getWidth() + labelSize.getWidth());
				if (finalSize.getHeight() < labelSize.getHeight()) {
					finalSize.setHeight(labelSize.getHeight());
				}

			}

		}

		return finalSize;
	}

	/**
	 * Does the same placement as layoutLegend, but takes the size from computeLegendGrid and never
	 * applies a manual size. The top positions offset by the chart title frame's height.
	 */
	static PointI layoutLegendArea(Rectangle[] remainingArea, ChartRenderContext layoutProperties) {
		Size2 legendArea = new Size2();
		ILegend legendObject = layoutProperties.getChart().getLegend();
		computeLegendGrid(layoutProperties, (Legend) legendObject).copyTo(legendArea);
		int layoutHeight = TypeUtil.convertToInt(layoutProperties.getHeight(), 13);
		int layoutWidth = TypeUtil.convertToInt(layoutProperties.getWidth(), 13);
		int layoutX = TypeUtil.convertToInt(layoutProperties.getX(), 13);
		int layoutY = TypeUtil.convertToInt(layoutProperties.getY(), 13);
		int outerSpace = ChartAxisScaler.titleGap;
		int innerSpace = ChartAxisScaler.titlePadding;
		float legendX = 0;
		float legendY = 0;
		{
			// Legend position codes are the ones listed above layoutLegend; any other value leaves
			// the legend at 0,0 and the plot area unchanged.
			if (Integer.valueOf(legendObject.getPosition()).equals(Integer.valueOf(0))) {
				legendX = (float) ((float) layoutX + (layoutWidth - legendArea.getWidth()) / 2.0);
				legendY = (int)(layoutY + layoutHeight - outerSpace) - legendArea.getHeight();
				if (!legendObject.getOverlay())
					remainingArea[0].setHeight(remainingArea[0].getHeight() - (legendArea.getHeight() + innerSpace));
			} else if (Integer.valueOf(legendObject.getPosition()).equals(Integer.valueOf(1))) {
				legendX = layoutX + outerSpace;
				legendY = layoutY + (((float)(float)(layoutHeight - legendArea.getHeight()) / 2));
				if (!legendObject.getOverlay()) {
					remainingArea[0].setX(remainingArea[0].getX() + (legendArea.getWidth() + innerSpace));
					remainingArea[0].setWidth(remainingArea[0].getWidth() - (legendArea.getWidth() + innerSpace));
				}

			} else if (Integer.valueOf(legendObject.getPosition()).equals(Integer.valueOf(2))) {
				legendX = (int)(layoutX + layoutWidth - outerSpace) - legendArea.getWidth();
				legendY = layoutY + (((float)(float)(layoutHeight - legendArea.getHeight()) / 2));
				if (!legendObject.getOverlay())
					remainingArea[0].setWidth(remainingArea[0].getWidth() - (legendArea.getWidth() + innerSpace));
			} else if (Integer.valueOf(legendObject.getPosition()).equals(Integer.valueOf(3))) {
				legendX = layoutX + (((float)(float)(layoutWidth - legendArea.getWidth()) / 2));
				// Top: the legend sits below the title frame, at layoutY plus outerSpace plus the
				// title height plus innerSpace.
				legendY = (int)(layoutY + outerSpace + layoutProperties.getTitle().titleFrame.fixedFill.getHeight()) + innerSpace;
				if (!legendObject.getOverlay()) {
					remainingArea[0].setY(remainingArea[0].getY() + (legendArea.getHeight() + innerSpace));
					remainingArea[0].setHeight(remainingArea[0].getHeight() - (legendArea.getHeight() + innerSpace));
				}

			} else if (Integer.valueOf(legendObject.getPosition()).equals(Integer.valueOf(4))) {
				legendX = (int)(layoutX + layoutWidth - outerSpace) - legendArea.getWidth();
				if (layoutProperties.getChart().hasTitle())
					legendY = (int)(layoutY + outerSpace + layoutProperties.getTitle().titleFrame.fixedFill.getHeight()) + innerSpace;
				else
					legendY = layoutY + outerSpace;
				// Top right: unless overlaid, the plot area is narrowed and its Y moves down by
				// the legend height plus innerSpace, while its height is left unchanged.
				if (!legendObject.getOverlay()) {
					remainingArea[0].setWidth(remainingArea[0].getWidth() - (legendArea.getWidth() + innerSpace));
					remainingArea[0].setY(remainingArea[0].getY() + (legendArea.getHeight() + innerSpace));
				}

			}
		}
		// This is the rectangle that layoutSeriesLegendEntries later reads as the legend bounds.
		layoutProperties.getLegend().legendFormat.fixedFill = new Rectangle(TypeUtil.convertToInt(Float.valueOf((legendX)), 13), TypeUtil.convertToInt(Float.valueOf((legendY)), 13), legendArea.getWidth(), legendArea.getHeight());
		return new PointI(layoutProperties.getLegend().legendFormat.fixedFill.getX(), layoutProperties.getLegend().legendFormat.fixedFill.getY());
	}

	/**
	 * Wraps each entry's text to fitSize and keeps the widest and the tallest result. Each width
	 * is padded by two marker sizes; for example, text 50 wide with marker size 6 counts as 62. No
	 * entries give 0x0.
	 */
	static SizeF measureEntryTextSize(SizeF fitSize, ChartRenderContext layoutProperties) {
		SizeF maxTextSize = new SizeF(fitSize.getWidth(), fitSize.getHeight());
		SizeF size = new SizeF(0, 0);
		SizeF measureSize = new SizeF();
		int markerSize = layoutProperties.getLegend().getMarkerSize();
		{
			List<LegendEntryFormatter> entries = layoutProperties.getLegend().getEntries2();
			for (int i = 0; i < entries.size(); i++) {
				String entryLabel = entries.get_Item(i).getText();
				TextMeasurer.measureWrappedText(entryLabel, layoutProperties.getLegend().getFontStyle(), maxTextSize.copy()).copyTo(measureSize);
				measureSize.setWidth(measureSize.getWidth() + markerSize * 2);
				if (size.getWidth() < measureSize.getWidth()) {
					size.setWidth(measureSize.getWidth());
				}

				if (size.getHeight() < measureSize.getHeight()) {
					size.setHeight(measureSize.getHeight());
				}

			}

		}

		return size;
	}

	/**
	 * Works out the per-entry legend size. Side positions stack one entry per line; top (3) and
	 * bottom (0) pack entries into rows. As side effects it sets the builder's visible flag to
	 * true for side positions and false for top and bottom.
	 */
	static Size2 computeLegendGrid(ChartRenderContext layout, Legend legend) {
		SizeF layoutLegendBounds = getLegendBounds(layout).copy();
		int legendRowHeight = layout.getLegend().getEntryHeight();
		int legendMarkerSize = layout.getLegend().getMarkerSize();
		int legendEntryCount = layout.getLegend().getEntries2().size();
		SizeF maxEntrySize = new SizeF();
		int legendPosition = legend.getPosition();
		int legendEntriesPerRow = 1;
		int maxLegendVertical;
		int maxLegendHorizontal;
		// Side legends are capped at a third of the layout width and at the layout height minus
		// two gaps, and shrink to fit their content when it is smaller.
		if (legendPosition != 3 && legend.getPosition() != 0) {
			layout.getLegend().setVisible(true);
			maxLegendVertical = TypeUtil.convertToInt(layout.getHeight(), 13) - ChartAxisScaler.titleGap * 2;
			maxLegendHorizontal = TypeUtil.convertToInt(layout.getWidth(), 13) / 3;
			measureEntryTextSize(new SizeF(maxLegendHorizontal, maxLegendVertical).copy(), layout).copyTo(maxEntrySize);
			// Example: row height 8, key width 20 and widest text 62 give 90. On a 300-wide layout
			// the cap is 100, so 90 is used.
			int entryWidth = MathUtils.roundToInt(legendRowHeight + layoutLegendBounds.getWidth() + maxEntrySize.getWidth());
			// Example: 3 entries with text height 14, marker size 6 and row height 8 give 16 + 3 x
			// 20 = 76.
			int entriesHeight = MathUtils.roundToInt(legendRowHeight * 2 + legendEntryCount * (maxEntrySize.getHeight() + legendMarkerSize));
			if (entryWidth <= maxLegendHorizontal)
				maxLegendHorizontal = entryWidth;
			if (entriesHeight <= maxLegendVertical)
				maxLegendVertical = entriesHeight;
		}
		else {
			// Top and bottom legends may use the full width minus two gaps and half the height
			// minus one gap.
			SizeF maxLegendSize = new SizeF(layout.getWidth() - ChartAxisScaler.titleGap * 2, layout.getHeight() / 2.0F - ChartAxisScaler.titleGap);
			measureEntryTextSize(maxLegendSize.copy(), layout).copyTo(maxEntrySize);
			int entryWidth = MathUtils.roundToInt(layoutLegendBounds.getWidth() + maxEntrySize.getWidth());
			int availableWidth = MathUtils.toInt(maxLegendSize.getWidth()) - legendRowHeight;
			// Integer division gives whole columns only; a result of 0 keeps one entry per row.
			int entriesPerRow = availableWidth / entryWidth;
			if (entriesPerRow != 0)
				legendEntriesPerRow = entriesPerRow;
			SizeF calculatedLegendSize = sumEntrySizes(maxLegendSize.copy(), layout).copy();
			float keyWidth = layoutLegendBounds.getWidth();
			float entryCount = legendEntryCount;
			// This is the width needed if every entry sits in a single row: one key per entry plus
			// the summed text widths.
			int totalWidth = MathUtils.roundToInt(keyWidth * entryCount + calculatedLegendSize.getWidth());
			maxLegendVertical = 0;
			// When everything fits in one row, the height is the tallest text plus two row
			// heights.
			if (totalWidth <= availableWidth) {
				layout.getLegend().setVisible(false);
				maxLegendVertical = MathUtils.roundToInt(calculatedLegendSize.getHeight() + legendRowHeight * 2);
				maxLegendHorizontal = totalWidth + legendRowHeight + legendMarkerSize;
			}
			else {
				layout.getLegend().setVisible(false);
				// Multi-row: the width is per-row count times entry width. The row count is the
				// rounded entry count divided by entries per row; for example, 7 entries at 3 per
				// row round to 2 rows.
				maxLegendHorizontal = entryWidth * legendEntriesPerRow + legendRowHeight + legendMarkerSize;
				float entriesPerRowF = legendEntriesPerRow;
				int rowsHeight = MathUtils.roundToInt(entryCount / entriesPerRowF) * (MathUtils.roundToInt(maxEntrySize.getHeight()) + legendMarkerSize);
				int verticalPadding = legendRowHeight * 2;
				int fullHeight = rowsHeight + verticalPadding;
				int maxHeight = TypeUtil.convertToInt(layout.getHeight(), 13) / 2 - ChartAxisScaler.titleGap;
				if (fullHeight > maxHeight) {
					// The loop has an empty body and does its work in the update clause. Starting
					// from 0, it computes the height for the current shownEntries and then adds
					// one row of entries. It stops once the height passes maxHeight or
					// shownEntries passes the entry count.
					int shownEntries = 0;
					// add rows until the height limit is passed
					for (; maxLegendVertical <= maxHeight && shownEntries <= legendEntryCount; maxLegendVertical = MathUtils.roundToInt(shownEntries / entriesPerRowF) * (MathUtils.roundToInt(maxEntrySize.getHeight()) + legendMarkerSize) + verticalPadding, shownEntries += legendEntriesPerRow) {
					}
					// If entries remain hidden and the limit was not hit exactly, an overshoot
					// drops one row height. Otherwise the full height is used.
					if (shownEntries < legendEntryCount && maxLegendVertical != maxHeight) {
						if (maxLegendVertical > maxHeight)
							maxLegendVertical -= MathUtils.roundToInt(maxEntrySize.getHeight()) + legendMarkerSize;
						else
							maxLegendVertical = fullHeight;
					}
				}
				else {
					maxLegendVertical = fullHeight;
				}
			}

			// The final height is always clamped to the layout height minus two gaps.
			if (maxLegendVertical > layout.getHeight() - ChartAxisScaler.titleGap * 2) {
				maxLegendVertical = TypeUtil.convertToInt(layout.getHeight(), 13) - ChartAxisScaler.titleGap * 2;
			}

		}

		return new Size2(maxLegendHorizontal, maxLegendVertical);
	}

	/**
	 * Per-point legend size for one series. Side positions stack one label per point; top and
	 * bottom wrap the labels into rows of equal key-plus-label cells.
	 */
	static Size2 computeLegendSize(SeriesAdapter seriesEntry, Legend legendObject, ChartRenderContext layoutProperties) {
		List<DataPoint> dataPoints = seriesEntry.getDataPoints();
		SizeF finalSize = new SizeF();
		int maxHeight = 0;
		int maxWidth = 0;
		if (legendObject.getPosition() != 3 && legendObject.getPosition() != 0) {
			SizeF labelSize = getLegendItemSize(layoutProperties).copy();
			measureEntryLabels(seriesEntry, layoutProperties).copyTo(finalSize);
			// The width is padding plus key width plus widest label plus one pixel. The height is
			// padding on both sides plus one label height per point; for example, 4 points of
			// height 15 with padding 4 give 68.
			maxWidth = TypeUtil.convertToInt(legendPadding + labelSize.getWidth() + finalSize.getWidth(), 13) + 1;
			maxHeight = TypeUtil.convertToInt(finalSize.getHeight() + legendPadding * 2 + (dataPoints.size() - 1) * finalSize.getHeight(), 13);
			// Both results are clamped: the width to the layout width and the height to the layout
			// height minus two gaps.
			if (maxWidth > layoutProperties.getWidth()) {
				maxWidth = TypeUtil.convertToInt(layoutProperties.getWidth(), 13);
			}

			if (maxHeight > layoutProperties.getHeight() - (ChartAxisScaler.titleGap * 2)) {
				maxHeight = TypeUtil.convertToInt(layoutProperties.getHeight(), 13) - (ChartAxisScaler.titleGap * 2);
			}

		}
		else {
			SizeF labelSize = getLegendItemSize(layoutProperties).copy();
			SizeF length = measureEntryLabels(seriesEntry, layoutProperties).copy();
			// One cell is the key plus the widest label plus one. The space is the layout width
			// minus two gaps and the padding, and at least one cell per row is assumed.
			int defaultHorizontal = TypeUtil.convertToInt(labelSize.getWidth() + length.getWidth(), 13) + 1;
			int actualAvailableSpace = TypeUtil.convertToInt(layoutProperties.getWidth(), 13) - (ChartAxisScaler.titleGap * 2) - legendPadding;
			int itemsPerRow = actualAvailableSpace / defaultHorizontal;
			if (itemsPerRow == 0)
				itemsPerRow = 1;
			measureSeriesEntries(seriesEntry, layoutProperties).copyTo(finalSize);
			// This is the width if every point sits in one row, using each label's own width. When
			// it fits, the legend is a single row of label height plus double padding.
			int itemsTotalWidth = TypeUtil.convertToInt(labelSize.getWidth() * seriesEntry.getDataPoints().size() + finalSize.getWidth(), 13) + 1;
			if (itemsTotalWidth <= actualAvailableSpace) {
				maxWidth = legendPadding + itemsTotalWidth;
				maxHeight = TypeUtil.convertToInt(finalSize.getHeight(), 13) + legendPadding * 2;
			}
			else {
				// The rows are computed first, and the per-row count is then recomputed so the
				// rows come out even. For example, 10 points at 3 per row give 3 rows and then 3
				// per row, so the width is padding plus 3 cells.
				int rowsRequired = MathUtils.roundToInt((double) seriesEntry.getDataPoints().size() / itemsPerRow);
				int itemPerRowUpdated = MathUtils.roundToInt((double) seriesEntry.getDataPoints().size() / rowsRequired);
				maxWidth = legendPadding + itemPerRowUpdated * defaultHorizontal;
				maxHeight = rowsRequired * TypeUtil.convertToInt(finalSize.getHeight(), 13) + legendPadding * 2;
			}

			if (maxHeight > layoutProperties.getHeight() - (ChartAxisScaler.titleGap * 2)) {
				maxHeight = TypeUtil.convertToInt(layoutProperties.getHeight(), 13) - (ChartAxisScaler.titleGap * 2);
			}

		}

		return new Size2(maxWidth, maxHeight);
	}

	/**
	 * The key width is the tallest series-name height times DEFAULT_LINE_WIDTH. It becomes the
	 * fixed DEFAULT_LINE_KEY_WIDTH if any line-family series has a line fill type other than 0.
	 * The height is the tallest name height.
	 */
	static SizeF getLegendItemSize(ChartRenderContext layout) {
		SizeF size = measureSeriesSize(layout).copy();
		float legendKeyWidth = (size.getHeight() * ChartLayoutDefaults.DEFAULT_LINE_WIDTH);
		if (hasFilledLineSeries(layout.getAllSeries()))
			legendKeyWidth = ChartLayoutDefaults.DEFAULT_LINE_KEY_WIDTH;
		return new SizeF(legendKeyWidth, size.getHeight());
	}

	/**
	 * Returns true only when the chart has exactly one series, that series has no trend lines, and
	 * its type code is in the listed set. It must also either have the colour-varied flag set or
	 * have points whose formats differ.
	 */
	static boolean shouldVaryColorsByPoint(Chart chartObject) {
		if (chartObject.getChartData().getSeries().size() == 1) {
			if (!(chartObject.getChartData().getSeries().get_Item(0).getTrendLines() != null && chartObject.getChartData().getSeries().get_Item(0).getTrendLines().getCount() > 0)) {
				ChartSeries singleSeries = (ChartSeries)chartObject.getChartData().getSeries().get_Item(0);
				int[] pieLikeCharts = new int[] {0, 2, 6, 5, 3, 4, 1, 34, 32, 37, 33, 35, 19, 21, 24, 25, 20, 23, 22, 53, 54, 55, 56, 57, 70, 72, 71,
						68, 69, 7, 9, 38, 40, 39, 10, 8, 11, 13, 12, 41, 43, 42, 14, 15, 17, 44, 46, 45, 18, 16};
				int i = 0;
				// Linear search; running off the end means the type is not listed, and the method
				// returns false.
				while (i < pieLikeCharts.length && singleSeries.getType() != pieLikeCharts[i])
					i++;
				if (i == pieLikeCharts.length)
					return false;
				IChartDataPointCollection dataPoints = singleSeries.getDataPoints();
				// With the flag off and no points the answer is false; with one point
				// allPointsUniform returns true, so the answer is also false.
				return singleSeries.isColorVaried() ? true : ((dataPoints.size() > 0 && !allPointsUniform(dataPoints)));
			}

		}

		return false;
	}

	/**
	 * Stops at the first line-family series whose line fill type is not 0; an empty list gives
	 * false.
	 */
	private static boolean hasFilledLineSeries(List<SeriesAdapter> series) {
		boolean flag = false;
		for (int i = 0; i < series.size(); i++) {
			SeriesAdapter s = series.get_Item(i);
			if (s.getSeries().getFormat().getLine().getFillFormat().getFillType() != 0 && ChartTypeCharacterizer.isLineFamily(s.getSeries().getType())) {
				flag = true;
				break;
			}

		}

		return flag;
	}

	/**
	 * Compares every point with point 0 on format, marker format, marker size and marker symbol,
	 * and returns false at the first difference. Zero or one point counts as uniform.
	 */
	private static boolean allPointsUniform(IChartDataPointCollection dataPoints) {
		for (int i = 1; i < dataPoints.size(); i++) {
			boolean f = dataPoints.get_Item(0).getFormat().equals(dataPoints.get_Item(i).getFormat());
			boolean m = dataPoints.get_Item(0).getMarker().getFormat().equals(dataPoints.get_Item(i).getMarker().getFormat());
			boolean s = NumberHelper.equalFloats(dataPoints.get_Item(0).getMarker().getSize(), dataPoints.get_Item(i).getMarker().getSize());
			boolean symbols = EnumHelper.isEqual(MarkerStyleType.class, dataPoints.get_Item(0).getMarker().getSymbol(), MarkerStyleType.class, dataPoints.get_Item(i).getMarker().getSymbol());
			if (f == false || m == false || s == false || symbols == false) {
				return false;
			}

		}

		return true;
	}


	public ChartLegendLayout()
	{
	}

	public void copyFrom(ChartLegendLayout other) {
	}

	/**
	 * Applies only when the legend has both a manual X and Y. It sets the visible flag by position
	 * (false for bottom and top, true for the others) and rebuilds the rectangle from fractions of
	 * the layout. Otherwise the rectangle is left as it was.
	 */
	private static void setLegendBounds(ChartRenderContext layout) {
		ChartPlotAreaStyler legendRect = layout.getLegend().legendFormat;
		ILegend legendObject = layout.getChart().getLegend();
		if (!(FloatHelper.isNaN(legendObject.getX()) || FloatHelper.isNaN(legendObject.getY()))) {
			if(legendObject.getPosition() == 0) {
				layout.getLegend().setVisible(false);
			} else if(legendObject.getPosition() == 1) {
				layout.getLegend().setVisible(true);
			} else if(legendObject.getPosition() == 2) {
				layout.getLegend().setVisible(true);
			} else if(legendObject.getPosition() == 3) {
				layout.getLegend().setVisible(false);
			} else if(legendObject.getPosition() == 4) {
				layout.getLegend().setVisible(true);
			}

			// The origin is the layout origin plus the fraction times the layout size; for
			// example, X 0.7 with layout x 10 and width 400 gives 290. Negative results clamp to
			// 0.
			int originX = TypeUtil.convertToInt((layout.getX() + (legendObject.getX() * layout.getWidth())), 13);
			int originY = TypeUtil.convertToInt((layout.getY() + (legendObject.getY() * layout.getHeight())), 13);
			Size2 size = new Size2(TypeUtil.convertToInt(Float.valueOf((legendObject.getWidth() * layout.getWidth())), 13),
					TypeUtil.convertToInt(Float.valueOf((legendObject.getHeight() * layout.getHeight())), 13));
			int x = originX < 0 ? 0 : originX;
			int y = originY >= 0 ? originY : 0;
			legendRect.fixedFill = new Rectangle(new PointI(x, y), size.copy());
		}

	}

	/**
	 * Like measureEntryTextSize, but the padded widths are summed, as for one row, while the
	 * height is still the maximum. For example, texts 50 and 30 wide with marker size 6 give 104.
	 */
	static SizeF sumEntrySizes(SizeF fitSize, ChartRenderContext layoutProperties) {
		List<LegendEntryFormatter> entries = layoutProperties.getLegend().getEntries2();
		SizeF size = new SizeF(0, 0);
		SizeF measureSize = new SizeF();
		int markerSize = layoutProperties.getLegend().getMarkerSize();
		for (int i = 0; i < entries.size(); i++) {
			String entryLabel = entries.get_Item(i).getText();
			TextMeasurer.measureWrappedText(entryLabel, layoutProperties.getLegend().getFontStyle(), fitSize.copy()).copyTo(measureSize);
			measureSize.setWidth(measureSize.getWidth() + markerSize * 2);
			size.setWidth(size.getWidth() + measureSize.getWidth());
			if (size.getHeight() < measureSize.getHeight()) {
				size.setHeight(measureSize.getHeight());
			}

		}

		return size;
	}

	/**
	 * Returns the widest and tallest point label. Points with a legend entry marked hidden are
	 * skipped; points beyond the entry list count as visible.
	 */
	static SizeF measureEntryLabels(SeriesAdapter seriesEntry, ChartRenderContext layoutProperties) {
		List<DataPoint> dataPoints = seriesEntry.getDataPoints();
		SizeF finalSize = new SizeF(0, 0);
		List<CategoryNode> labels;
		if (seriesEntry.getSeries().getPlotOnSecondAxis() == false)
			labels = layoutProperties.getPrimaryCategories();
		else
			labels = layoutProperties.getSecondaryCategories2();
		if (labels.size() > 0) {
			for (int i = 0; i < dataPoints.size(); i++) {
				if (i > layoutProperties.getLegend().getEntries2().size() - 1 || !layoutProperties.getLegend().getEntries2().get_Item(i).getProperties().getHide()) {
					// Each category's full multi-level name is measured when there are at least as
					// many categories as points. Otherwise each point measures as a single space.
					SizeF labelSize = ((labels.size() >= dataPoints.size())?Size2.toSizeF(TextMeasurer.measureRotatedTextSize(buildSeriesName(labels.get_Item(i)), 0, layoutProperties.getLegend().getTextStyle(), 0, layoutProperties, new SizeF(1000, 1000))):Size2.toSizeF(TextMeasurer.measureRotatedTextSize(" ", 0, layoutProperties.getLegend().getTextStyle(), 0, layoutProperties, new SizeF(1000, 1000)))).copy();
					if (finalSize.getWidth() < labelSize.getWidth()) {
						finalSize.setWidth(labelSize.getWidth());
					}

					if (finalSize.getHeight() < labelSize.getHeight()) {
						finalSize.setHeight(labelSize.getHeight());
					}

				}

			}

		} else {
			// Without categories, the point numbers 1..n are measured instead.
			for (int i = 1; i <= dataPoints.size(); i++) {
				SizeF labelSize = Size2.toSizeF(TextMeasurer.measureRotatedTextSize(NumberHelper.formatInt(i, CultureInfo.getCurrent()), 0, layoutProperties.getLegend().getTextStyle(), 0, layoutProperties, new SizeF(1000, 1000))).copy();
				if (finalSize.getWidth() < labelSize.getWidth()) {
					finalSize.setWidth(labelSize.getWidth());
				}

				if (finalSize.getHeight() < labelSize.getHeight()) {
					finalSize.setHeight(labelSize.getHeight());
				}

			}

		}

		return finalSize;
	}

	/**
	 * Draws one key and label per visible data point inside the legend rectangle. Entries go left
	 * to right, wrapping to new rows, and drawing stops at the first one that would fall below the
	 * rectangle.
	 */
	static void layoutLegendEntries(SeriesAdapter seriesEntry, ChartRenderContext layoutProperties, Legend legendObject, SeriesAdapter pieSeriesEntry) {
		LegendEntryBuilder legend = layoutProperties.getLegend();
		ChartPlotAreaStyler legendRect = legend.legendFormat;
		// A manual X and Y move the rectangle's origin, in layout fractions, while its size is
		// kept. Negative coordinates clamp to 0.
		if (!(FloatHelper.isNaN(legendObject.getX()) || FloatHelper.isNaN(legendObject.getY()))) {
			legendRect.fixedFill.setX(TypeUtil.convertToInt((layoutProperties.getX() + (legendObject.getX() * layoutProperties.getWidth())), 13));
			legendRect.fixedFill.setY(TypeUtil.convertToInt((layoutProperties.getY() + (legendObject.getY() * layoutProperties.getHeight())), 13));
			if (legendRect.fixedFill.getX() < 0)
				legendRect.fixedFill.setX(0);
			if (legendRect.fixedFill.getY() < 0)
				legendRect.fixedFill.setY(0);
		}

		List<DataPoint> dataPoints = seriesEntry.getDataPoints();
		// Called before any marker or text of the entries is drawn.
		legendRect.applyFills();
		SizeF labelSize = getLegendItemSize(layoutProperties).copy();
		SizeF entryTextSize = measureEntryLabels(seriesEntry, layoutProperties).copy();
		// A column cell is the key width plus the widest label. Unlike computeLegendSize, no extra
		// pixel is added.
		int defaultHorizontal = TypeUtil.convertToInt(labelSize.getWidth() + entryTextSize.getWidth(), 13);
		int actualAvailableSpace = legendRect.fixedFill.getWidth();
		int availableActualHeight = legendRect.fixedFill.getHeight();
		// Example: a 200-wide rectangle with padding 4 and 60-wide cells gives 3 columns. When the
		// result would be 0 or negative, one column is used.
		int maxLegendEntriesPerRow = (actualAvailableSpace - legendPadding) / defaultHorizontal;
		if (maxLegendEntriesPerRow <= 0)
			maxLegendEntriesPerRow = 1;
		float availableVerticalSpace = legend.countVisibleEntries();
		float entriesPerRow = maxLegendEntriesPerRow;
		// The row count rounds the visible-entry count over the columns; 7 visible entries in 3
		// columns give 2.
		int maxLegendEntriesPerCol = MathUtils.roundToInt(availableVerticalSpace / entriesPerRow);
		// The spare width is shared equally per column; in the 200-wide example 20 / 3 is about
		// 6.67. A negative share becomes 0.
		float currentEntrySpacingHorizontal = (actualAvailableSpace - defaultHorizontal * maxLegendEntriesPerRow) / entriesPerRow;
		if (currentEntrySpacingHorizontal < 0)
			currentEntrySpacingHorizontal = 0;
		float innerHeight = availableActualHeight - legendPadding * 2;
		float entryHeight = entryTextSize.getHeight();
		float rowCount = maxLegendEntriesPerCol;
		// Vertical spacing spreads the spare inner height over the rows. Overlap is allowed only
		// up to the part of a key above its marker, (1 - markerScale) of its height; for a key 20
		// high the spacing cannot go below -12.
		float currentEntrySpacingVertical = TypeUtil.convertToInt((innerHeight - entryHeight * rowCount) / rowCount, 13);
		if (currentEntrySpacingVertical < 0 && -currentEntrySpacingVertical > (labelSize.getHeight() * (1 - markerScale)))
			currentEntrySpacingVertical = -labelSize.getHeight() * (1 - markerScale);
		SizeF totalSize = measureSeriesEntries(seriesEntry, layoutProperties).copy();
		int totalEntriesWidth = TypeUtil.convertToInt(labelSize.getWidth() * dataPoints.size() + totalSize.getWidth(), 13);
		// When every point fits in one row, the spare width is shared per point and the vertical
		// spacing becomes the rectangle height minus the label height. The column count drops to
		// 1, which widens each text box to the full inner width.
		if (totalEntriesWidth <= actualAvailableSpace - legendPadding) {
			currentEntrySpacingHorizontal = ((float) actualAvailableSpace - legendPadding - totalEntriesWidth) / dataPoints.size();
			currentEntrySpacingVertical = TypeUtil.convertToInt((availableActualHeight - entryTextSize.getHeight() * 1.0F) / 1.0F, 13);
			maxLegendEntriesPerRow = 1;
		}

		float halfSpacing = currentEntrySpacingHorizontal / 2.0F;
		float currentEntryXPosition = (float) legendRect.fixedFill.getX() + legendPadding + halfSpacing;
		float currentEntryYPosition = legendRect.fixedFill.getY() + currentEntrySpacingVertical / 2.0F;
		List<CategoryNode> labels;
		if (seriesEntry.getSeries().getPlotOnSecondAxis() == false)
			labels = layoutProperties.getPrimaryCategories();
		else
			labels = layoutProperties.getSecondaryCategories2();
		// The counter i is 1-based and counts every point, hidden or not. The row break below
		// therefore falls on point indices, not on the number of entries drawn.
		for (int i = 1; i <= dataPoints.size(); i++) {
			if (i > legend.getEntries2().size() || !legend.getEntries2().get_Item(i - 1).getProperties().getHide()) {
				// Returns as soon as an entry's upper key area would pass the rectangle bottom;
				// later points are not drawn.
				if (labelSize.getHeight() * (1 - markerScale) + currentEntryYPosition > legendRect.fixedFill.getY() + legendRect.fixedFill.getHeight()) {
					return;
				}

				RectangleF currentMarkerRect = new RectangleF(currentEntryXPosition, currentEntryYPosition, labelSize.getWidth(), labelSize.getHeight()).cloneRect();
				int entryIndex = i - 1;
				drawEntryMarker(currentMarkerRect, seriesEntry, entryIndex, layoutProperties);
				// The label is the category's full name when one exists for the point. It is a
				// space when categories exist but run out, and the 1-based number when there are
				// no categories.
				String textScan = NumberHelper.formatInt(i, CultureInfo.getCurrent());
				if (entryIndex < labels.size()) {
					textScan = buildSeriesName(labels.get_Item(entryIndex));
				} else if (labels.size() != 0) {
					textScan = " ";
				}

				float labelSizeUpdated = (float) (actualAvailableSpace - legendPadding) / maxLegendEntriesPerRow;
				float textHeight;
				// The text box height is the rectangle height or the label height, whichever is
				// larger. It is cut by how far this key reaches below the rectangle.
				if (legendRect.fixedFill.getHeight() < entryTextSize.getHeight())
					textHeight = entryTextSize.getHeight();
				else
					textHeight = legendRect.fixedFill.getHeight();
				if (currentEntryYPosition + labelSize.getHeight() > legendRect.fixedFill.getY() + legendRect.fixedFill.getHeight()) {
					textHeight -= labelSize.getHeight() + currentEntryYPosition - legendRect.fixedFill.getY() - legendRect.fixedFill.getHeight();
				}

				RectangleF currentEntryRect = new RectangleF(labelSize.getWidth() + currentEntryXPosition, currentEntryYPosition, labelSizeUpdated - labelSize.getWidth(), textHeight);
				SizeF requiredSize = Size2.toSizeF(TextMeasurer.measureRotatedTextSize(textScan, 0, legend.getTextStyle(), 0, layoutProperties, new SizeF(1000, 1000))).copy();
				TextMeasurer.renderTextShape(currentEntryRect.cloneRect(), textScan, 0, legend.getTextStyle(), legend.getDefaultStyle().copy(), 0, 2, layoutProperties);
				// In a single row, the next entry starts after this key and the measured text plus
				// the spacing. When wrapping, it moves by a fixed cell, and every
				// maxLegendEntriesPerRow-th point returns to the left edge one row lower.
				if (totalEntriesWidth <= actualAvailableSpace - legendPadding) {
					currentEntryXPosition = currentEntryXPosition + (labelSize.getWidth() + requiredSize.getWidth()) + currentEntrySpacingHorizontal;
				} else {
					currentEntryXPosition = currentEntryXPosition + defaultHorizontal + currentEntrySpacingHorizontal;
					if (i % maxLegendEntriesPerRow == 0) {
						currentEntryXPosition = legendRect.fixedFill.getX() + legendPadding + halfSpacing;
						currentEntryYPosition = currentEntryYPosition + entryTextSize.getHeight() + currentEntrySpacingVertical;
					}

				}

			}

		}

	}

	/**
	 * Draws one point's key. A missing point falls back to the series placeholder point. Bubbles
	 * are drawn as a square, the line family as a stroke with an optional centred marker, and
	 * everything else as a half-height bar.
	 */
	static void drawEntryMarker(RectangleF markerRect, SeriesAdapter seriesEntry, int entryIndex, ChartRenderContext layoutProperties) {
		DataPoint point = seriesEntry.getDataPoints().get_Item(entryIndex);
		if (point == null)
			point = seriesEntry.getPlaceholderPoint();
		if (ChartTypeCharacterizer.isChartTypeBubble(seriesEntry.getSeries().getType())) {
			float size = layoutProperties.getLegend().getEntrySpacing();
			// The bubble key is a square whose side is the legend entry spacing, centred
			// vertically in the key box.
			RectangleF bubbleRect = new RectangleF(markerRect.getX(), markerRect.getY() + (markerRect.getHeight() - size) / 2, size, size);
			GraphicsPath graphicsPath = new GraphicsPath();
			graphicsPath.addRectangle(bubbleRect.cloneRect());
			point.drawDefault(graphicsPath);
			point.drawPieOutline(graphicsPath);
		}
		else if (ChartTypeCharacterizer.isLineFamily(seriesEntry.getSeries().getType())) {
			if (seriesEntry.getSeries().getFormat().getLine().getFillFormat().getFillType() != 0 || seriesEntry.getSeries().getFormat().getLine().getFillFormat().getFillType() != -1) {
				point.drawErrorBars(new PointF2(markerRect.getX(), markerRect.getY() + markerRect.getHeight() / 2), new PointF2(markerRect.getX() + markerRect.getWidth(),
						markerRect.getY() + markerRect.getHeight() / 2));
			}

			if (point.getPoint().getMarker() != null) {
				float xPosition = markerRect.getX() + markerRect.getWidth() / 2;
				float yPosition = markerRect.getY() + markerRect.getHeight() / 2;
				float useMarkerSize;
				float possibleMaxSize;
				// The marker size is height x markerScale when the point's size is 0, and the
				// point's own size when that is no larger. Larger sizes grow the default by up to
				// double: height 20 with size 30 on a 300-high layout gives 8 x 1.1 = 8.8.
				if (point.getPoint().getMarker().getSize() == 0) {
					useMarkerSize = markerRect.getHeight() * markerScale;
				}
				else if (point.getPoint().getMarker().getSize() <= markerRect.getHeight() * markerScale) {
					useMarkerSize = point.getPoint().getMarker().getSize();
				}
				else {
					possibleMaxSize = point.getPoint().getMarker().getSize() / (float)(float)layoutProperties.getHeight();
					if ((possibleMaxSize > 1))
						possibleMaxSize = 1;
					useMarkerSize = markerRect.getHeight() * markerScale * (1 + possibleMaxSize);
				}

				point.getMarker().drawMarker(xPosition, yPosition, useMarkerSize);
			}

		}
		else {
			// Example: a key box at y 10, height 20 gives a bar at y 15 with height 10, at full
			// key width.
			float width = markerRect.getWidth();
			float height = markerRect.getHeight() / 2;
			RectangleF barRect = new RectangleF(markerRect.getX(), markerRect.getY() + markerRect.getHeight() / 2 - height / 2, width, height);
			point.drawBarFill(barRect.cloneRect());
			point.drawInvertedFill(barRect.cloneRect());
		}

	}

	/**
	 * Draws a key from series-level formatting. The bubble side and the bar side both equal the
	 * key width. A line marker is limited to the key height times DEFAULT_LINE_WIDTH.
	 */
	static void drawSeriesLegendKey(RectangleF markerRect, SeriesAdapter seriesEntry, DataPoint chartPoint) {
		if (ChartTypeCharacterizer.isChartTypeBubble(seriesEntry.getSeries().getType())) {
			float size = markerRect.getWidth();
			RectangleF bubbleRect = new RectangleF(markerRect.getX(), markerRect.getY() + (markerRect.getHeight() - size) / 2, size, size);
			GraphicsPath graphicsPath = new GraphicsPath();
			graphicsPath.addRectangle(bubbleRect.cloneRect());
			seriesEntry.drawFrame(graphicsPath);
			seriesEntry.drawBackground(graphicsPath);
		}
		else if (ChartTypeCharacterizer.isLineFamily(seriesEntry.getSeries().getType())) {
			if (seriesEntry.getSeries().getFormat().getLine().getFillFormat().getFillType() != 0 || seriesEntry.getSeries().getFormat().getLine().getFillFormat().getFillType() != -1) {
				seriesEntry.drawSeriesLine(new PointF2(markerRect.getX(), markerRect.getY() + markerRect.getHeight() / 2),
						new PointF2(markerRect.getX() + markerRect.getWidth(), markerRect.getY() + markerRect.getHeight() / 2));
			}

			if (seriesEntry.getSeries().getMarker() != null) {
				float markerRectSize = markerRect.getHeight() * ChartLayoutDefaults.DEFAULT_LINE_WIDTH;
				float useMarkerSize = (float)seriesEntry.getSeries().getMarker().getSize();
				if ((float)useMarkerSize > markerRectSize)
					useMarkerSize = markerRectSize;
				float xPosition = markerRect.getX() + markerRect.getWidth() / 2;
				float yPosition = markerRect.getY() + markerRect.getHeight() / 2;
				seriesEntry.getMarkers().drawMarker(xPosition, yPosition, useMarkerSize);
			}

		}
		else {
			float width = markerRect.getWidth();
			float height = width;
			RectangleF barRect = new RectangleF(markerRect.getX(), markerRect.getY() + (markerRect.getHeight() - height) / 2, width, height);
			// When the chart has only one series, the given point's fills are used; otherwise the
			// series fill and effect are used.
			if (seriesEntry.getChartWrapper().getAllSeries().size() == 1) {
				chartPoint.drawInvertedFill(barRect.cloneRect());
				chartPoint.drawBarFill(barRect.cloneRect());
			}
			else {
				seriesEntry.drawSeriesFill(barRect.cloneRect());
				seriesEntry.drawEffect(barRect.cloneRect());
			}

		}

	}

	/**
	 * Draws the key for one legend entry. Kind 2 is a horizontal stroke through the middle using
	 * the entry's trendline line format. Kind 1 follows its series type, and stock-type kind-1
	 * entries and other kinds get no key.
	 */
	static void drawLegendKey(RectangleF markerRect, LegendEntryFormatter entry, ChartRenderContext layoutProperties) {
		if (entry.getKind() == 2) {
			ShapeFormatHelper.drawStrokedLine(new PointF2(markerRect.getX(), markerRect.getY() + markerRect.getHeight() / 2), new PointF2(markerRect.getRight(), markerRect.getY() + markerRect.getHeight() / 2), entry.getTrendline().getFontSettings(),
				(LineFormat)entry.getTrendline().getTrendline().getFormat().getLine(), layoutProperties);
		}
		else if (entry.getKind() == 1) {
			SeriesAdapter legendSeries = entry.getSeriesAdapter();
			SeriesAdapter fillSeries = entry.getSeriesAdapter();
			if (ChartTypeCharacterizer.isChartTypeBubble(legendSeries.getSeries().getType())) {
				float size = layoutProperties.getLegend().getEntrySpacing();
				RectangleF bubbleRect = new RectangleF(markerRect.getX(), markerRect.getY() + (markerRect.getHeight() - size) / 2, size, size);
				GraphicsPath graphicsPath = new GraphicsPath();
				graphicsPath.addRectangle(bubbleRect.cloneRect());
				legendSeries.drawFrame(graphicsPath);
				legendSeries.drawBackground(graphicsPath);
			}
			else if (ChartTypeCharacterizer.isLineFamily(legendSeries.getSeries().getType())) {
				if (legendSeries.getSeries().getFormat().getLine().getFillFormat().getFillType() != 0 || legendSeries.getSeries().getFormat().getLine().getFillFormat().getFillType() != -1) {
					legendSeries.drawSeriesLine(new PointF2(markerRect.getX(), markerRect.getY() + markerRect.getHeight() / 2), new PointF2(markerRect.getX() + markerRect.getWidth(),
							markerRect.getY() + markerRect.getHeight() / 2));
				}

				// The marker is drawn unless its symbol code is 4. Its size falls back to the key
				// height times DEFAULT_LINE_WIDTH when it is 0 or larger than that.
				if (fillSeries.getSeries().getMarker().getSymbol() != 4) {
					float xPosition = markerRect.getX() + markerRect.getWidth() / 2;
					float yPosition = markerRect.getY() + markerRect.getHeight() / 2;
					float useMarkerSize = fillSeries.getSeries().getMarker().getSize() == 0 || !(fillSeries.getSeries().getMarker().getSize() <= markerRect.getHeight() * ChartLayoutDefaults.DEFAULT_LINE_WIDTH) ?
							markerRect.getHeight() * ChartLayoutDefaults.DEFAULT_LINE_WIDTH : fillSeries.getSeries().getMarker().getSize();
					fillSeries.getMarkers().drawMarker(xPosition, yPosition, useMarkerSize);
				}

			}
			else if (!ChartTypeCharacterizer.isChartTypeStock(legendSeries.getSeries().getType())){
				float width = markerRect.getWidth();
				// The bar is as wide as the key box and as tall as the legend entry spacing,
				// centred vertically.
				float height = layoutProperties.getLegend().getEntrySpacing();
				RectangleF barRect = new RectangleF(markerRect.getX(), markerRect.getY() + markerRect.getHeight() / 2 - height / 2, width, height);
				legendSeries.drawSeriesFill(barRect.cloneRect());
				legendSeries.drawEffect(barRect.cloneRect());
			}

		}

	}

	/**
	 * Draws per-entry legend keys and text. It refreshes the bounds, orders the entries, picks a
	 * single-row or wrapped grid, and draws into a child canvas or inside a clip that is undone at
	 * the end.
	 */
	static void layoutSeriesLegendEntries(boolean editing, SeriesAdapter seriesEntry, ChartRenderContext layoutProperties, Legend legendObject) {
		LegendEntryBuilder legend = layoutProperties.getLegend();
		// May replace legendFormat.fixedFill from the legend's manual position, so it must run
		// before the rectangle is read below.
		setLegendBounds(layoutProperties);
		List<LegendEntryFormatter> entries = orderSeriesForLayout(legend.usesDefaultLayout(), editing, legend.getEntries2(), layoutProperties);
		int columnCount = entries.size();
		ChartPlotAreaStyler legendRect = legend.legendFormat;
		legendRect.applyFills();
		SizeF keySize = getLegendBounds(layoutProperties).copy();
		int entryHeight = legend.getEntryHeight();
		int markerSize = legend.getMarkerSize();
		// The builder's two negative row offsets (rows may overlap): the vertical one is the wrapped-row spacing.
		float minRowSpacing = legend.getOffsetX();
		float rowSpacing = legend.getOffsetY();
		int legendWidth = legendRect.fixedFill.getWidth();
		int legendHeight = legendRect.fixedFill.getHeight();
		SizeF textSize = SizeF.EMPTY.copy();
		// The entry texts are measured against the whole layout size to get the single-row width
		// and the tallest text.
		SizeF totalSize = sumEntrySizes(new SizeF(layoutProperties.getWidth(), layoutProperties.getHeight()), layoutProperties).copy();
		// The fit height for wrapped text is the rectangle height, or the tallest text if that is
		// taller.
		float availableHeight = legendRect.fixedFill.getHeight() < totalSize.getHeight() ? totalSize.getHeight() : legendRect.fixedFill.getHeight();
		float keyWidth = keySize.getWidth();
		float entryCount = columnCount;
		int totalWidth = TypeUtil.convertToInt(keyWidth * entryCount + totalSize.getWidth(), 13);
		// Widths are reduced by one entry height of left margin, and the text width also excludes
		// one key.
		int availableWidth = legendRect.fixedFill.getWidth() - entryHeight;
		int textWidth = availableWidth - TypeUtil.convertToInt(keySize.getWidth(), 13);
		SizeF textFitSize = new SizeF(textWidth, availableHeight);
		measureEntryTextSize(textFitSize.copy(), layoutProperties).copyTo(textSize);
		int innerWidth = legendWidth - entryHeight;
		float verticalSpacing;
		int columnWidth;
		int singleRow;
		int linesPerEntry;
		float horizontalSpacing;
		int rowCount;
		// Single row: the spare width is split into columnCount + 1 equal gaps. The vertical
		// spacing is the legend height minus the computed font size.
		if (totalWidth <= innerWidth) {
			horizontalSpacing = (float) (innerWidth - totalWidth) / (columnCount + 1);
			verticalSpacing = (float) (legendHeight - legend.computeFontSize() * 1) / 1;
			rowCount = 1;
			columnWidth = 0;
			singleRow = 1;
			linesPerEntry = 1;
		}
		else {
			// Wrapped: columns are the whole cells that fit, rows are entries over columns, and
			// columns are then re-derived from rows. For example, 8 entries with 3 fitting columns
			// give 3 rows and 3 columns.
			columnWidth = TypeUtil.convertToInt(keySize.getWidth() + textSize.getWidth(), 13);
			int fittingColumns = MathUtils.floorToInt((float) availableWidth / columnWidth);
			rowCount = MathUtils.roundToInt(entryCount / (fittingColumns < 1 ? 1 : fittingColumns));
			columnCount = MathUtils.roundToInt(entryCount / rowCount);
			horizontalSpacing = (float) (availableWidth - columnWidth * columnCount) / columnCount;
			float heightF = legendHeight;
			// The rows are limited to as many text heights as fit in the legend height, with at
			// least 1. The vertical spacing shares the remaining height across those rows.
			int fittingRows = TypeUtil.convertToInt(MathHelper.floor(heightF / textSize.getHeight()), 14);
			if (fittingRows == 0)
				fittingRows = 1;
			if (fittingRows <= rowCount)
				rowCount = fittingRows;
			float textHeight = textSize.getHeight();
			float rowCountF = rowCount;
			verticalSpacing = (heightF - textHeight * rowCountF) / rowCountF;
			// This estimates how many text lines the tallest wrapped entry takes, in units of the
			// legend font's line height.
			linesPerEntry = MathUtils.roundToInt(textSize.getHeight() / TextMeasurer.getLineHeight(legend.getFontStyle()));
			singleRow = 0;
		}

		if (horizontalSpacing < 0)
			horizontalSpacing = 0;
		// Multi-line entries use the larger of the vertical spacing and the builder's Y offset;
		// single-line entries use the larger of the spacing and the X offset.
		if (linesPerEntry > 1) {
			if (!(verticalSpacing < rowSpacing))
				rowSpacing = verticalSpacing;
		}
		else if (verticalSpacing < minRowSpacing)
			rowSpacing = minRowSpacing;
		else
			rowSpacing = verticalSpacing;
		float legendX = legendRect.fixedFill.getX();
		float legendY = legendRect.fixedFill.getY();
		// The first entry starts after the left margin plus a full gap in the single-row case, or
		// half a gap when wrapping.
		float entryX = legendX + entryHeight + horizontalSpacing / (singleRow != 0 ? 1 : 2);
		float entryY = legendY + rowSpacing / 2.0F;
		// draw into a child canvas when possible, otherwise clip to the legend bounds
		Shape2 originalCanvas;
		// When the parent is a Shape2, drawing goes into a copy whose recorded content is merged
		// back afterwards; otherwise only the clip is swapped.
		if (TypeUtil.isInstanceOf(layoutProperties.getParent(), Shape2.class)) {
			originalCanvas = (Shape2) layoutProperties.getParent();
			layoutProperties.setParent(originalCanvas.copy());
		}
		else {
			originalCanvas = null;
		}

		// The clip is saved so it can be restored at the end, and the legend rectangle becomes the
		// clip for all entry drawing.
		RectangleF savedClip = layoutProperties.getParent().getGlyphMetrics().cloneRect();
		layoutProperties.getParent().setClip(RectangleF.fromRectangle(legendRect.fixedFill).cloneRect());
		for (int i = 0; i < entries.size(); i++) {
			LegendEntryFormatter entry = entries.get_Item(i);
			// In a wrapped legend, the loop stops at the first entry whose text bottom would fall
			// below the rectangle.
			if (rowCount > 1 && MathHelper.floor(entryY + textSize.getHeight()) > legendRect.fixedFill.getBottom()) {
				break;
			}

			int type;
			// For chart type code 73, the first series' type is used instead; no key is drawn for
			// type codes 58 to 61.
			if (layoutProperties.getChart().getType() != 73)
				type = layoutProperties.getChart().getType();
			else
				type = layoutProperties.getChart().getChartData().getSeries().get_Item(0).getType();
			RectangleF keyRect = new RectangleF(entryX, entryY, keySize.getWidth(), keySize.getHeight());
			if (type != 58 && type != 59 && type != 60 && type != 61) {
				drawLegendKey(keyRect.cloneRect(), entry, layoutProperties);
			}

			String label = entry.getText();
			// The text starts after the key plus one marker size of gap.
			PointF2 textOrigin = new PointF2(keySize.getWidth() + entryX + markerSize, entryY);
			if (singleRow != 0) {
				TextMeasurer.renderTextShape(new RectangleF(textOrigin.copy(), new SizeF(textSize.getWidth(), textSize.getHeight())), label, 0, legend.getTextStyle(),
						legend.getDefaultStyle().copy(), 0, 2, layoutProperties);
				// The advance uses the label measured to fit the legend bounds, with the height
				// raised to at least one line plus 1. It adds the key, the text and two marker
				// sizes of padding.
				Size2 boundsSize = legendRect.fixedFill.getSize().copy();
				if (boundsSize.getHeight() < TextMeasurer.getLineHeight(legend.getFontStyle())) {
					boundsSize.setHeight(MathUtils.toInt(TextMeasurer.getLineHeight(legend.getFontStyle()) + 1.0));
				}

				SizeF labelSize = TextMeasurer.measureTextFitted(label, legend.getFontStyle(), boundsSize.copy()).copy();
				entryX = entryX + (keySize.getWidth() + labelSize.getWidth() + markerSize * 2) + horizontalSpacing;
			}
			else {
				// Wrapped text goes in a box the size of the fit area, one pixel narrower. After
				// every columnCount entries, drawing returns to the left margin and drops one text
				// height plus the row spacing.
				float textBoxWidth = MathUtils.roundToInt(textFitSize.getWidth()) - 1.0F;
				float textBoxHeight = MathUtils.roundToInt(textFitSize.getHeight());
				TextMeasurer.renderTextShape(new RectangleF(textOrigin.getX(), textOrigin.getY(), textBoxWidth, textBoxHeight).cloneRect(), label, 0, legend.getTextStyle(),
						legend.getDefaultStyle().copy(), 0, 2, layoutProperties);
				entryX = entryX + columnWidth + horizontalSpacing;
				if ((i + 1) % columnCount == 0) {
					entryX = legendRect.fixedFill.getX() + entryHeight + horizontalSpacing / 2.0F;
					entryY = entryY + textSize.getHeight() + rowSpacing;
				}

			}

		}

		// The child canvas's recorded content is appended to the original canvas and the original
		// is reinstated as parent; without a child canvas, the saved clip is restored.
		if (originalCanvas != null) {
			StyledElement content = TypeUtil.asType(layoutProperties.getParent(), Shape2.class).getRecorder();
			originalCanvas.getRecorder().add(content);
			layoutProperties.setParent(originalCanvas);
		}
		else {
			layoutProperties.getParent().setClip(savedClip.cloneRect());
		}

	}



	/**
	 * Both clone spellings return the result of deepCopy.
	 */
	@Override
	public Object Clone() {
		return this.deepCopy();
	}

	@Override
	public void CloneTo(Object clone) {
		this.copyFrom((ChartLegendLayout) clone);
	}

	@Override
	public Object clone() {
		return this.deepCopy();
	}

	private boolean matches(ChartLegendLayout other) {
		return true;
	}

	/**
	 * Null and foreign types are unequal and the same reference is equal; any other instance is
	 * decided by matches, which returns true because there is no state to compare.
	 */
	@Override
	public boolean equals(final Object rhs) {
		ChartLegendLayout rhsCasted;
		if (TypeHelper.referenceEquals(null, rhs)) {
			return false;
		}
		if (TypeHelper.referenceEquals(this, rhs)) {
			return true;
		}
		if (!(rhs instanceof ChartLegendLayout)) {
			return false;
		} else {
			rhsCasted = ((ChartLegendLayout)rhs);
		}

		return this.matches(rhsCasted);
	}

	public ChartLegendLayout deepCopy() {
		ChartLegendLayout result = new ChartLegendLayout();
		this.copyFrom(result);
		return result;
	}


	/**
	 * Padding in pixels around per-point legends, used on the left and on both vertical sides.
	 */
	static int legendPadding = 4;
	/**
	 * Fraction of a key's height used as the default marker size; the remaining 0.6 bounds how far
	 * rows may overlap.
	 */
	static float markerScale = 0.4f;
	/**
	 * Formats one category level, passing the node's label to NumberFormatter.formatValue as the
	 * format argument.
	 */
	private static String formatSeriesLabel(CategoryNode node) {
		String label = node.getLabel();
		boolean last = node.isLast();
		Object value = node.getValue();
		// Nodes flagged as last are formatted as the date their numeric value is a serial of (as
		// ChartAxisScaler formats them). Other nodes format their value with their label directly.
		if (last) {
			return NumberFormatter.formatValue(MathUtils.toDateTime(ValueConverter.toDouble(value), (boolean)false).copyValue().copyValue(), label, (boolean)false);
		}
		else {
			return NumberFormatter.formatValue(value, label, (boolean)false);
		}

	}

	/**
	 * Builds a category's full name by walking up its parents and putting each ancestor's text in
	 * front with a space. For example, a leaf "North" under a parent "Europe" gives "Europe
	 * North".
	 */
	private static String buildSeriesName(CategoryNode node) {
		String seriesName = formatSeriesLabel(node);
		while (node.getParent() != null) {
			node = node.getParent();
			seriesName = StringHelper.join(new String[] {formatSeriesLabel(node), " ", seriesName});
		}
		return seriesName;
	}

}

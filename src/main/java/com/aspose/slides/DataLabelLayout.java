/*
 * Builds the text and measured size of chart data labels, positions their fill rectangles and
 * draws them. For a given series and point, getLabelPosition and layoutDataLabel assemble the same
 * label string: the text frame's own text when it has any, otherwise the series name, category,
 * value and bubble size chosen by the label format's show flags. Each piece is rendered through
 * formatValue, which sends numbers with date-like format codes through serialToDateTime first.
 * getLabelPosition only measures that string, while layoutDataLabel clamps the given rectangle to
 * the chart, sets and applies the painter's fixed fill, draws an optional legend key and renders
 * the text. For 3D chart types it first resolves the rectangle through positionLabel.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathUtils;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.ICollection;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Holds no instance fields; all layout work happens in the static methods, and the copy, clone and
 * equality overrides all route through deepCopy and isEqualTo.
 */
class DataLabelLayout extends com.aspose.slides.internal.runtime.ValueType {
   /**
    * Padding added around the label text when layoutDataLabel builds the fill rectangle: always
    * above and below, and left and right only when the legend key is shown. It is static and not
    * final, so a change affects every later layout.
    */
   static int legendKeyGap = 3;

   public DataLabelLayout deepCopy() {
      DataLabelLayout targetInstance = new DataLabelLayout();
      this.copyTo(targetInstance);
      return targetInstance;
   }

   public DataLabelLayout() {
   }

   /**
    * Both this and the lowercase clone return a fresh instance from deepCopy.
    */
   @Override
   public Object Clone() {
      return this.deepCopy();
   }

   @Override
   public void CloneTo(Object targetInstance) {
      this.copyTo((DataLabelLayout)targetInstance);
   }

   /**
    * Maps a chart type code to one of four group codes: the first listed set gives 6, the second
    * 7, the third 1, and any code not listed gives 2.
    */
   static int getChartTypeGroup(int chartType) {
      switch (chartType) {
         case 0:
         case 3:
         case 6:
         case 7:
         case 10:
         case 11:
         case 14:
         case 15:
         case 18:
         case 33:
         case 34:
         case 38:
         case 41:
         case 44:
         case 79:
            return 6;
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 53:
         case 54:
         case 55:
         case 56:
         case 57:
         case 58:
         case 68:
         case 69:
            return 7;
         case 26:
         case 27:
         case 28:
         case 29:
         case 30:
         case 31:
            return 1;
         default:
            return 2;
      }
   }

   /**
    * With an empty format separator, a label that shows both category name and percentage gets ",
    * " if it also shows series name or value, and a newline otherwise; every other empty case gets
    * ", ". A non-empty separator, or a null one (which fails the equals test), is returned as it
    * is.
    */
   static String getLabelSeparator(DataLabel label) {
      if ("".equals(label.getDataLabelFormat().getSeparator())) {
         return label.getDataLabelFormat().getShowCategoryName() && label.getDataLabelFormat().getShowPercentage() ? (label.getDataLabelFormat().getShowSeriesName() || label.getDataLabelFormat().getShowValue() ? ", " : "\n") : ", ";
      } else {
         return label.getDataLabelFormat().getSeparator();
      }
   }

   /**
    * Gives the fixed known color instead of defColor only when the value is a Double or Integer,
    * is below zero, and the lowercased format has "[red]" past its first character. For example,
    * -5 with "0;[Red]-0" gets the fixed color, while 5 or a Long value keeps defColor. The test
    * matches hasNegativeRedFormat.
    */
   static Color2 pickNegativeColor(Object value, String rawNumberFormat, Color2 defColor) {
      if (StringHelper.isNullOrEmpty(rawNumberFormat)) {
         return defColor;
      } else if ((TypeUtil.isInstanceOf(value, Double.class) || TypeUtil.isInstanceOf(value, Integer.class)) && StringHelper.indexOf(StringHelper.toLower(rawNumberFormat), "[red]") > 0 && (TypeUtil.isInstanceOf(value, Double.class) ? ((Double)value).doubleValue() : ((Integer)value).intValue()) < 0.0) {
         return Color2.knownColor141();
      } else {
         return defColor;
      }
   }

   private boolean isEqualTo(DataLabelLayout other) {
      return true;
   }

   /**
    * Returns the measured width and height of the label for this point, not a position.
    * usedByPieLayout caps the measuring width and half the chart height caps its height.
    */
   static SizeF getLabelPosition(List<SeriesAdapter> seriesList, int seriesIndex, int pointIndex, int usedByPieLayout, ChartRenderContext chartLayout, AxisLayout valueAxis) {
      SeriesAdapter series = seriesList.get_Item(seriesIndex);
      DataPoint point = (DataPoint)series.getDataPoints().get_Item(pointIndex);
      DataLabelRenderer2 labelObj = point.getDataLabelObject();
      // A hidden label with no custom text takes no space.
      if (!labelObj.getLabel().isVisible() && "".equals(labelObj.buildTextFrame().getText())) {
         return new SizeF(0.0F, 0.0F);
      } else {
         boolean bUseDataFormat = true;
         boolean useDate;
         List<CategoryNode> categories;
         // Axis index 0 selects primary categories and any other index selects secondary ones.
         // useDate only records whether the chart data holds at least one category of that kind.
         if (valueAxis.getAxisIndex() == 0) {
            ICollection _categories = chartLayout.getChart().getChartData().getCategories();
            useDate = _categories != null && _categories.size() > 0;
            categories = chartLayout.getPrimaryCategories();
         } else {
            ICollection _categories = chartLayout.getChart().getChartData().getSecondaryCategories();
            useDate = _categories != null && _categories.size() > 0;
            categories = chartLayout.getSecondaryCategories2();
         }

         String fmtCatCode = labelObj.getLabel().getDataLabelFormat().getNumberFormat();
         // Linked-to-source or "General" formats make the point's own source formats replace the
         // label's format code below.
         boolean bFromWorkbook = labelObj.getLabel().getDataLabelFormat().isNumberFormatLinkedToSource() || "General".equals(labelObj.getLabel().getDataLabelFormat().getNumberFormat());
         String seriesName = series.getSeriesName();
         String cat;
         // Series whose type uses an X value coordinate take the category text from the point's X
         // value and never use the data-format flag.
         if (ChartTypeCharacterizer.isSeriesUsesXValueCoordinate(series.getSeries().getType())) {
            Double x = point.getXValueDouble();
            cat = formatValue(x, fmtCatCode, false);
            if (bFromWorkbook) {
               cat = formatValue(x, point.getXNumberFormat(), false);
            }

            bUseDataFormat = false;
         } else if (useDate) {
            // Out of range indexes give an empty format. The category node's expanded flag enables
            // data formatting, but only when formats come from the source.
            String catFormat = pointIndex < categories.size() ? categories.get_Item(pointIndex).getLabel() : "";
            bUseDataFormat = pointIndex < categories.size() && categories.get_Item(pointIndex).isExpanded();
            if (bFromWorkbook) {
               fmtCatCode = catFormat;
            } else {
               bUseDataFormat = false;
            }

            // If there is still no format code, the axis number format is used.
            if (fmtCatCode == null) {
               fmtCatCode = valueAxis.getAxis().getNumberFormat().getFormatCode();
            }

            if (pointIndex < categories.size()) {
               Object catValue = categories.get_Item(pointIndex).getValue();
               // Categories that convert to -1 show as empty text.
               if (CategoryHelper.toCategoryInt(catValue, false) == -1) {
                  cat = "";
               } else {
                  cat = formatValue(categories.get_Item(pointIndex).getValue(), fmtCatCode, bUseDataFormat);
               }
            } else {
               cat = "";
            }
         } else {
            // Otherwise the category text is the axis label value at this point index, or empty
            // when the index is past the end.
            cat = pointIndex >= valueAxis.labelValues.size() ? "" : formatValue(valueAxis.labelValues.get_Item(pointIndex), fmtCatCode, false);
            bUseDataFormat = false;
         }

         // The value is taken from the chart's value axis layout, not the valueAxis argument. A
         // logarithmic axis converts the value back from log scale; a linear one multiplies it by
         // the display unit scale, so a scale of 0.001 turns 2500 into 2.5.
         AxisLayout axis = chartLayout.getValueAxisLayout();
         double value = point.getYValueDouble();
         if (axis.getAxis().isLogarithmic()) {
            value = axis.fromLogScale(value);
         }

         if (!axis.getAxis().isLogarithmic()) {
            value *= AxisHelper.getDisplayUnitScale(axis);
         }

         String valueObject = formatValue(value, fmtCatCode, bUseDataFormat);
         if (bFromWorkbook) {
            String fmtTemp;
            // When the series' default label format is linked to source, the point's data label
            // text serves as the format code; otherwise the point's Y number format does.
            if (labelObj.getLabel().getParentSeries().getLabels().getDefaultDataLabelFormat().isNumberFormatLinkedToSource()) {
               fmtTemp = point.getDataLabelText();
            } else {
               fmtTemp = point.getYNumberFormat();
            }

            valueObject = formatValue(value, fmtTemp, false);
         }

         String bubbleSize = formatValue(point.getBubbleSizeDouble(), fmtCatCode, bUseDataFormat);
         if (bFromWorkbook) {
            bubbleSize = formatValue(point.getBubbleSizeDouble(), point.getBubbleSizeFormat(), false);
         }

         // An empty separator becomes ", ". Unlike getLabelSeparator, there is no newline case
         // here.
         String separator = "".equals(getSeparator2(labelObj.getLabel())) ? ", " : getSeparator2(labelObj.getLabel());
         Font font = labelObj.getScaledFont();
         // The rotation is truncated to whole degrees before measuring.
         int angle = TypeUtil.castToInt(labelObj.getRotation(), 13);
         SizeF iconSize = new SizeF(0.0F, 0.0F);
         IDataLabelFormat select = labelObj.getLabel().getDataLabelFormat();
         // The icon size stays zero unless the legend key is shown.
         if (select.getShowLegendKey()) {
            ChartLegendLayout.getLegendItemSize(chartLayout).copyTo(iconSize);
         }

         String labelStr;
         // Pieces are appended in a fixed order: series name, category, value, then bubble size
         // (bubble chart types only). A separator goes in only when text already precedes the
         // piece. For example, S1, Q1 and 10 give "S1, Q1, 10", and a piece that formats to empty
         // still adds a separator once something precedes it.
         if (StringHelper.isNullOrEmpty(labelObj.buildTextFrame().getText())) {
            labelStr = "";
            if (select.getShowSeriesName()) {
               labelStr = StringHelper.concat(labelStr, seriesName);
            }

            if (select.getShowCategoryName()) {
               if (!"".equals(labelStr)) {
                  labelStr = StringHelper.concat(labelStr, separator);
               }

               labelStr = StringHelper.concat(labelStr, cat);
            }

            if (select.getShowValue()) {
               if (!"".equals(labelStr)) {
                  labelStr = StringHelper.concat(labelStr, separator);
               }

               labelStr = StringHelper.concat(labelStr, valueObject);
            }

            if (select.getShowBubbleSize() && ChartTypeCharacterizer.isChartTypeBubble(series.getSeries().getType())) {
               if (!"".equals(labelStr)) {
                  labelStr = StringHelper.concat(labelStr, separator);
               }

               labelStr = StringHelper.concat(labelStr, bubbleSize);
            }
         } else {
            labelStr = labelObj.buildTextFrame().getText();
         }

         // Measurement happens before the empty check, so an empty string still costs a measuring
         // call.
         Size2 sz = TextMeasurer.measureRotatedText(labelStr, angle, font, (new SizeF(usedByPieLayout, chartLayout.getHeight3() * 0.5F)).copy(), 1, 1).copy();
         if ("".equals(labelStr)) {
            return new SizeF(0.0F, 0.0F);
         } else {
            // The legend key widens the result by the icon width and leaves the height unchanged.
            return select.getShowLegendKey() ? new SizeF(sz.getWidth() + iconSize.getWidth(), sz.getHeight()) : new SizeF(sz.getWidth(), sz.getHeight());
         }
      }
   }

   // Converts a spreadsheet date serial (days since 1899-12-30) to a DateTime; serials below 60 are shifted by one day.
   private static DateTime serialToDateTime(double serial) {
      // Negative serials return this base moment. Serials above 2958465.99 return the fixed upper
      // bound. Because of the one-day shift, serials 59 and 60 both add 60 days and give the same
      // day.
      DateTime minDate = new DateTime(1899, 12, 30, 0, 0, 1);
      if (serial < 0.0) {
         return minDate;
      } else {
         return serial > 2958465.99 ? new DateTime(9999, 12, 31, 23, 59, 59) : DateTime.addTimeSpan(minDate, TimeSpan.fromDays(serial < 60.0 ? 1.0 + serial : serial)).copyValue();
      }
   }

   /**
    * Returns the raw separator, which may be empty; callers substitute ", " for that case.
    */
   static String getSeparator2(DataLabel label) {
      return label.getDataLabelFormat().getSeparator();
   }

   /**
    * A null value gives "". A null format gives an invariant string for a Double and toString for
    * anything else. Numeric values with a date-like format are formatted as dates, and
    * bUseDataFormat is passed only on that path.
    */
   static String formatValue(Object valueObject, String format, boolean bUseDataFormat) {
      if (valueObject == null) {
         return "";
      } else if (format == null) {
         return valueObject instanceof Double ? DoubleHelper.toInvariantString((Double)valueObject) : valueObject.toString();
      } else {
         try {
            // For example, 45000.0 with "dd/mm/yyyy" matches the uppercased "DD/MM" token, so it
            // is converted to a date before formatting.
            if (isDateFormat(format) && (TypeUtil.isInstanceOf(valueObject, Double.class) || TypeUtil.isInstanceOf(valueObject, Integer.class))) {
               DateTime dt = new DateTime();
               if (TypeUtil.isInstanceOf(valueObject, Double.class)) {
                  serialToDateTime(TypeUtil.unbox(valueObject, double.class).doubleValue()).copyTo(dt);
                  return NumberFormatter.format(dt.copyValue(), format, bUseDataFormat);
               } else {
                  serialToDateTime(((Integer)valueObject).intValue()).copyTo(dt);
                  return NumberFormatter.format(dt.copyValue(), format, bUseDataFormat);
               }
            } else {
               // Non-date formatting always passes false for the data-format flag.
               return NumberFormatter.format(valueObject, format, false);
            }
         } catch (RuntimeException e) {
            ExceptionHandler.handle(e);
            return valueObject instanceof Double ? DoubleHelper.toInvariantString(((Double)valueObject).doubleValue()) : valueObject.toString();
         }
      }
   }

   /**
    * A label that is already positioned keeps its left and top and only has its width trimmed at
    * the chart's right edge. Otherwise the rectangle is clamped inside the chart layout and
    * shifted by the label's own X and Y offsets.
    */
   static void positionLabel(float left, float top, DataLabelRenderer2 labelObj, SizeF iconSize, ChartRenderContext chartLayout) {
      if (labelObj.isPositioned()) {
         labelObj.labelPainter.fixedFill = new Rectangle(MathUtils.roundPosition(left), MathUtils.roundPosition(top), MathUtils.roundSize(iconSize.getWidth()), MathUtils.roundSize(iconSize.getHeight()));
         // For example, left 90 and width 30 in a chart at X 0 with width 100 give a right edge of
         // 120, so the width is cut by 20 to 10.
         float dataLabelRight = (float)labelObj.labelPainter.fixedFill.getX() + labelObj.labelPainter.fixedFill.getWidth();
         float chartRight = chartLayout.getChart().getX() + chartLayout.getChart().getWidth();
         if (dataLabelRight > chartRight) {
            Rectangle r = labelObj.labelPainter.fixedFill;
            r.setWidth(TypeUtil.castToInt(r.getWidth() - (dataLabelRight - chartRight), 13));
         }
      } else {
         // The negated test also catches NaN, so a missing coordinate falls back to the chart
         // layout origin.
         if (!(left >= 0.0F)) {
            left = chartLayout.getX();
         }

         if (!(top >= 0.0F)) {
            top = chartLayout.getY();
         }

         // Pulls the rectangle back so that it fits. With a layout X of 0, a width of 400, an icon
         // width of 50 and a left of 380, left becomes 350.
         if (!(iconSize.getWidth() + left <= chartLayout.getX() + chartLayout.getWidth4())) {
            left = chartLayout.getWidth4() - iconSize.getWidth() + chartLayout.getX();
         }

         if (!(iconSize.getHeight() + top <= chartLayout.getY() + chartLayout.getHeight3())) {
            top = chartLayout.getHeight3() - iconSize.getHeight() + chartLayout.getY();
         }

         // The label X and Y are fractions of the layout width and height. At the end, an lx of
         // 0.1 with width 400 moves the rectangle 40 to the right.
         float lx = labelObj.getLabel().getX();
         float ly = labelObj.getLabel().getY();
         // Bar charts run categories vertically, so a reversed category axis flips the vertical
         // offset and a reversed value axis flips the horizontal one.
         if (ChartTypeCharacterizer.isChartTypeBar(labelObj.getContext().getChart().getType())) {
            if (labelObj.getContext().getPrimaryCategoriesAxis().getAxis() != null && labelObj.getContext().getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
               ly *= -1.0F;
            }

            if (labelObj.getContext().getValueAxisLayout().getAxis() != null && labelObj.getContext().getValueAxisLayout().getAxis().isPlotOrderReversed()) {
               lx *= -1.0F;
            }
         }

         // Column charts use the opposite mapping: a reversed category axis flips the horizontal
         // offset and a reversed value axis flips the vertical one.
         if (ChartTypeCharacterizer.isChartTypeColumn(labelObj.getContext().getChart().getType())) {
            if (labelObj.getContext().getPrimaryCategoriesAxis().getAxis() != null && labelObj.getContext().getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed()) {
               lx *= -1.0F;
            }

            if (labelObj.getContext().getValueAxisLayout().getAxis() != null && labelObj.getContext().getValueAxisLayout().getAxis().isPlotOrderReversed()) {
               ly *= -1.0F;
            }
         }

         labelObj.labelPainter.fixedFill = new Rectangle(TypeUtil.castToInt(Float.valueOf(MathUtils.roundPosition(left) + chartLayout.getWidth4() * lx), 13), MathUtils.roundPosition(top) + TypeUtil.castToInt(Float.valueOf(chartLayout.getHeight3() * ly), 13), MathUtils.roundSize(iconSize.getWidth()), MathUtils.roundSize(iconSize.getHeight()));
      }

   }

   /**
    * Converts the integer rectangle to float coordinates and delegates to layoutDataLabel.
    */
   static void layoutLabel(List<SeriesAdapter> seriesList, int seriesIndex, int pointIndex, Rectangle position, ChartRenderContext chartLayout, AxisLayout axis) {
      RectangleF result = new RectangleF(position.getX(), position.getY(), position.getWidth(), position.getHeight());
      layoutDataLabel(seriesList, seriesIndex, pointIndex, result.cloneRect(), chartLayout, axis);
   }

   /**
    * Draws one point's label inside position: it sets the painter's fill, draws the legend key if
    * shown, then renders the assembled text with a color override for negative "[red]" formats.
    */
   static void layoutDataLabel(List<SeriesAdapter> seriesList, int seriesIndex, int pointIndex, RectangleF position, ChartRenderContext chartLayout, AxisLayout axis) {
      SeriesAdapter series = seriesList.get_Item(seriesIndex);
      DataPoint point = (DataPoint)series.getDataPoints().get_Item(pointIndex);
      DataLabelRenderer2 labelObj = point.getDataLabelObject();
      // Uses the same visibility test as getLabelPosition; nothing is drawn otherwise.
      if (labelObj.getLabel().isVisible() || !"".equals(labelObj.buildTextFrame().getText())) {
         // Draws only when the label has an explicit Y, or when the rectangle lies vertically
         // within the chart (top at or below zero's edge and bottom not past layout Y plus
         // height).
         if (!FloatHelper.isNaN(labelObj.getLabel().getY()) || position.getY() >= 0.0F && position.getBottom() <= chartLayout.getY() + chartLayout.getHeight3()) {
            // For 3D chart types positionLabel resolves the rectangle first, and its fixed fill
            // becomes the new position.
            if (ChartTypeCharacterizer.is3DChart(chartLayout.getChart().getType())) {
               positionLabel(position.getX(), position.getY(), labelObj, position.getSize().copy(), chartLayout);
               Rectangle temp = labelObj.labelPainter.fixedFill.copy();
               position = new RectangleF(temp.getX(), temp.getY(), temp.getWidth(), temp.getHeight());
            }

            boolean bUseDataFormat = true;
            // clampToBounds works on an array element, so the result is copied back into position.
            RectangleF[] tempRect = new RectangleF[]{position};
            chartLayout.clampToBounds(tempRect);
            tempRect[0].copyTo(position);
            boolean useDate;
            List<CategoryNode> categories;
            if (axis.getAxisIndex() == 0) {
               ICollection _categories = chartLayout.getChart().getChartData().getCategories();
               useDate = _categories != null && _categories.size() > 0;
               categories = chartLayout.getPrimaryCategories();
            } else {
               ICollection _categories = chartLayout.getChart().getChartData().getSecondaryCategories();
               useDate = _categories != null && _categories.size() > 0;
               categories = chartLayout.getSecondaryCategories2();
            }

            String fmtCatCode = labelObj.getLabel().getDataLabelFormat().getNumberFormat();
            // The category color override can only become true on the source-format paths below.
            boolean bOverrideCategoryColor = false;
            boolean bFromWorkbook = labelObj.getLabel().getDataLabelFormat().isNumberFormatLinkedToSource() || "General".equals(labelObj.getLabel().getDataLabelFormat().getNumberFormat());
            String seriesName = series.getSeriesName();
            String cat;
            if (ChartTypeCharacterizer.isSeriesUsesXValueCoordinate(series.getSeries().getType())) {
               Double x = point.getXValueDouble();
               cat = formatValue(x, fmtCatCode, false);
               if (bFromWorkbook) {
                  cat = formatValue(x, point.getXNumberFormat(), false);
                  bOverrideCategoryColor = hasNegativeRedFormat(x, point.getXNumberFormat());
               }

               bUseDataFormat = false;
            } else if (useDate) {
               String catFormat = pointIndex < categories.size() ? categories.get_Item(pointIndex).getLabel() : "";
               bUseDataFormat = pointIndex < categories.size() && categories.get_Item(pointIndex).isExpanded();
               if (bFromWorkbook) {
                  fmtCatCode = catFormat;
               } else {
                  bUseDataFormat = false;
               }

               if (fmtCatCode == null) {
                  fmtCatCode = axis.getAxis().getNumberFormat().getFormatCode();
               }

               if (pointIndex < categories.size()) {
                  Object catValue = categories.get_Item(pointIndex).getValue();
                  if (CategoryHelper.toCategoryInt(catValue, false) == -1) {
                     cat = "";
                  } else {
                     cat = formatValue(categories.get_Item(pointIndex).getValue(), fmtCatCode, bUseDataFormat);
                  }

                  // Tests the raw category value against the chosen format code.
                  bOverrideCategoryColor = bFromWorkbook ? hasNegativeRedFormat(catValue, fmtCatCode) : false;
               } else {
                  cat = "";
               }
            } else {
               if (pointIndex >= axis.labelValues.size()) {
                  cat = "";
               } else {
                  cat = formatValue(axis.labelValues.get_Item(pointIndex), fmtCatCode, false);
               }

               // The axis label value is tested only when the index is in range and formats come
               // from the source.
               if (pointIndex < axis.labelValues.size() && bFromWorkbook) {
                  bOverrideCategoryColor = hasNegativeRedFormat(axis.labelValues.get_Item(pointIndex), fmtCatCode);
               }

               bUseDataFormat = false;
            }

            AxisLayout valueAxis = chartLayout.getValueAxisLayout();
            double value = point.getYValueDouble();
            if (valueAxis.getAxis().isLogarithmic()) {
               value = valueAxis.fromLogScale(value);
            }

            if (!valueAxis.getAxis().isLogarithmic()) {
               value *= AxisHelper.getDisplayUnitScale(valueAxis);
            }

            String valueObject = formatValue(value, fmtCatCode, bUseDataFormat);
            boolean bOverrideValueColor = false;
            if (bFromWorkbook) {
               String fmtTemp;
               if (labelObj.getLabel().getParentSeries().getLabels().getDefaultDataLabelFormat().isNumberFormatLinkedToSource()) {
                  fmtTemp = point.getDataLabelText();
               } else {
                  fmtTemp = point.getYNumberFormat();
               }

               valueObject = formatValue(value, fmtTemp, false);
               // The value color test always uses the point's Y number format, even when the text
               // was formatted with the data label text.
               bOverrideValueColor = hasNegativeRedFormat(value, point.getYNumberFormat());
            }

            String bubbleSize = formatValue(point.getBubbleSizeDouble(), fmtCatCode, bUseDataFormat);
            if (bFromWorkbook) {
               bubbleSize = formatValue(point.getBubbleSizeDouble(), point.getBubbleSizeFormat(), false);
            }

            String separator;
            if ("".equals(labelObj.getLabel().getDataLabelFormat().getSeparator())) {
               separator = ", ";
            } else {
               separator = labelObj.getLabel().getDataLabelFormat().getSeparator();
            }

            Font font = labelObj.getColorValue();
            Color2 color = labelObj.getRenderState();
            int angle = TypeUtil.castToInt(labelObj.getRotation(), 13);
            // The legend item size is fetched for every label but only used when the legend key is
            // shown.
            SizeF iconSize = ChartLegendLayout.getLegendItemSize(chartLayout).copy();
            int nX = TypeUtil.castToInt(position.getX(), 13);
            int nY = TypeUtil.castToInt(position.getY(), 13);
            int nWidth = TypeUtil.castToInt(position.getWidth(), 13);
            int nHeight = TypeUtil.castToInt(position.getHeight(), 13);
            IDataLabelFormat select = labelObj.getLabel().getDataLabelFormat();
            // For example, nX 100, nY 50, nWidth 60 and nHeight 20 give a fill of (97, 47, 66, 26)
            // with the legend key and (100, 47, 60, 26) without it.
            int posX = nX;
            int posWidth = nWidth;
            if (select.getShowLegendKey()) {
               posX = nX - legendKeyGap;
            }

            int posY = nY - legendKeyGap;
            if (select.getShowLegendKey()) {
               posWidth = nWidth + legendKeyGap * 2;
            }

            int posHeight = nHeight + legendKeyGap * 2;
            labelObj.labelPainter.fixedFill = new Rectangle(posX, posY, posWidth, posHeight);
            // The fills are applied only after fixedFill is assigned, so they use this rectangle.
            labelObj.labelPainter.applyFills();
            // The key is drawn at the top-left of position, and the text area moves right and
            // narrows by the icon width: an icon 10 wide turns nX 100 and nWidth 60 into 110 and
            // 50.
            if (select.getShowLegendKey()) {
               ChartLegendLayout.drawSeriesLegendKey((new RectangleF(position.getX(), position.getY(), iconSize.getWidth(), iconSize.getHeight())).cloneRect(), series, point);
               nX += TypeUtil.castToInt(iconSize.getWidth(), 13);
               nWidth -= TypeUtil.castToInt(iconSize.getWidth(), 13);
            }

            String labelStr;
            if (StringHelper.isNullOrEmpty(labelObj.buildTextFrame().getText())) {
               labelStr = "";
               if (select.getShowSeriesName()) {
                  labelStr = StringHelper.concat(labelStr, seriesName);
               }

               if (select.getShowCategoryName()) {
                  if (!"".equals(labelStr)) {
                     labelStr = StringHelper.concat(labelStr, separator);
                  }

                  labelStr = StringHelper.concat(labelStr, cat);
               }

               if (select.getShowValue()) {
                  if (!"".equals(labelStr)) {
                     labelStr = StringHelper.concat(labelStr, separator);
                  }

                  labelStr = StringHelper.concat(labelStr, valueObject);
               }

               if (select.getShowBubbleSize() && ChartTypeCharacterizer.isChartTypeBubble(series.getSeries().getType())) {
                  if (!"".equals(labelStr)) {
                     labelStr = StringHelper.concat(labelStr, separator);
                  }

                  labelStr = StringHelper.concat(labelStr, bubbleSize);
               }
            } else {
               labelStr = labelObj.buildTextFrame().getText();
            }

            Rectangle labelRect = new Rectangle(nX, nY, nWidth, nHeight);
            // Either override flag replaces the text color with the fixed known color before
            // rendering.
            if (bOverrideCategoryColor || bOverrideValueColor) {
               Color2.knownColor141().copyTo(color);
            }

            TextMeasurer.renderTextShape(RectangleF.fromRectangleF(labelRect).cloneRect(), labelStr, angle, font, color.copy(), 1, 2, chartLayout);
         }
      }
   }

   public void copyTo(DataLabelLayout targetInstance) {
   }

   /**
    * Returns true only for a Double or Integer below zero whose lowercased format contains "[red]"
    * past its first character. For example, -3 with "0;[Red]-0" is true, while 3, an empty format
    * or a Long value is false.
    */
   static boolean hasNegativeRedFormat(Object value, String format) {
      if (StringHelper.isNullOrEmpty(format)) {
         return false;
      } else if ((TypeUtil.isInstanceOf(value, Double.class) || TypeUtil.isInstanceOf(value, Integer.class)) && StringHelper.indexOf(StringHelper.toLower(format), "[red]") > 0 && (TypeUtil.isInstanceOf(value, Double.class) ? ((Double)value).doubleValue() : ((Integer)value).intValue()) < 0.0) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * The tokens are uppercase, so the second check makes matching case-insensitive for the Latin
    * tokens. For example, "h:mm" uppercases to "H:MM" and matches, while "#,##0.00" matches no
    * token. The bare "MM" entry also matches any format containing minutes or two-letter months.
    */
   private static boolean isDateFormat(String format) {
      String[] formats = new String[]{"MMM", "DD", "YYYY", "YY", "M/", "/M", "/D", "D/", "/Y", "Y/", "-M", "M-", "-D", "D-", "-Y", "Y-", "MM/DD", "DD/MM", "M/D", "D/M", "MM-DD", "DD-MM", "M-D", "D-M", "H:MM", "MM:SS", "\u0414\u043a", "\u0424\u0412", "\u0418\u0425", "\u041a\u00b1", "\u00b7\u0426", "\u0413\u043b", "MM"};

      for(int i = 0; i < formats.length; ++i) {
         if (StringHelper.indexOf(format, formats[i]) != -1) {
            return true;
         }

         if (StringHelper.indexOf(StringHelper.toUpper(format), formats[i]) != -1) {
            return true;
         }
      }

      return false;
   }

   @Override
   public Object clone() {
      return this.deepCopy();
   }

   @Override
   public boolean equals(Object obj) {
      if (TypeHelper.referenceEquals(null, obj)) {
         return false;
      } else if (TypeHelper.referenceEquals(this, obj)) {
         return true;
      } else {
         return !(obj instanceof DataLabelLayout) ? false : this.isEqualTo((DataLabelLayout)obj);
      }
   }
}

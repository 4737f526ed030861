/*
 * Builds a data label's text by joining, in order, the series name, the category value and the
 * formatted value, each included only when the label format asks for it. The category and value
 * parts each choose their number format from the label, the data source or the axis.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.ms.System.StringHelper;

class DataLabelTextBuilder2 extends DataLabelBuilderBase {

    public DataLabelTextBuilder2(DataPoint point) {
        super(point);
    }

    /**
     * Takes the category at the point's index from the secondary or primary category list,
     * whichever matches the axis the series is plotted on. An empty or built-in label format
     * defers to AxisHelper.formatForAxis with that same axis; any other format string is applied
     * directly to the category value.
     */
    private java.lang.String formatXValue() {
        ChartSeries series = this.getContext().getSeries().getSeries();
        ChartRenderContext context = this.getContext().getSeries().getChartWrapper();
        List<CategoryNode> categories = series.getPlotOnSecondAxis()
                ? context.getSecondaryCategories2()
                : context.getPrimaryCategories();
        CategoryNode category = categories.get_Item(this.getContext().getIndex());
        java.lang.String numberFormat = this.getContext().getDataLabelObject().getDataLabelInfo().getDataLabelFormat()
                .getNumberFormat();
        if (NumberFormatter.builtInFormats.containsItem(numberFormat)
                || StringHelper.isNullOrEmpty(numberFormat)) {
            AxisLayout axis = series.getPlotOnSecondAxis()
                    ? context.getSecondaryAxis()
                    : context.getPrimaryCategoriesAxis();
            return AxisHelper.formatForAxis(category.getValue(), axis);
        }
        return ChartTextShape.formatValue(category.getValue(), numberFormat);
    }

    /**
     * When the format is linked to the source or percentages are shown, the point's own y number
     * format is used. If that format is empty or built-in, getDataLabelText is used instead.
     * Otherwise the label's own number format applies.
     */
    private java.lang.String formatYValue() {
        IDataLabelFormat format = this.getContext().getDataLabelObject().getDataLabelInfo().getDataLabelFormat();
        boolean flag = format.isNumberFormatLinkedToSource() || format.getShowPercentage();
        double value = this.getContext().getYValueDouble();
        java.lang.String format2;
        if (flag) {
            java.lang.String yNumberFormat = this.getContext().getYNumberFormat();
            if ("".equals(yNumberFormat) || NumberFormatter.builtInFormats.containsItem(yNumberFormat)) {
                yNumberFormat = this.getContext().getDataLabelText();
            }

            format2 = yNumberFormat;
        } else {
            format2 = format.getNumberFormat();
        }
        return ChartTextShape.formatValue(value, format2);
    }

    @Override
    protected java.lang.String buildLabelText() {
        List<java.lang.String> parts = new List<java.lang.String>();
        IDataLabelFormat format = this.getContext().getDataLabelObject().getDataLabelInfo().getDataLabelFormat();
        java.lang.String numberGroupSeparator = CultureInfo.getCurrentCulture().getNumberFormat().getSeparator();
        if (format.getShowSeriesName()) {
            parts.addItem(this.formatSeriesName());
        }

        if (format.getShowCategoryName()) {
            parts.addItem(this.formatXValue());
        }

        if (format.getShowValue()) {
            parts.addItem(this.formatYValue());
        }

        // Parts are joined by the current culture's separator, passed through normalizeSeparator
        // and followed by a space; when no part is selected the result is empty.
        return StringHelper.join(StringHelper.concat(this.normalizeSeparator(numberGroupSeparator), " "),
                parts.toArray(new java.lang.String[]{}));
    }
}

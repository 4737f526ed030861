/*
 * Builds the text of one chart data label by joining, in a fixed order, the parts its data label
 * format switches on: the cell value or the label's own text, the series name, the category, the
 * value and the percentage. Each part has its own helper that picks a number format and formats a
 * value through ChartTextShape.formatValue. The category and percentage helpers expect the parent
 * layout to be a PieDataLabelLeader and read its owner point.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

class DataLabelText extends DataLabelBuilderBase {
    public DataLabelText(DataPoint context) {
        super(context);
    }

    private String getPercentageText() {
        IDataLabelFormat text = getContext().getPointView().getDataLabel().getDataLabelFormat();
        // A format linked to the source counts as empty here, so the fallback below applies to it.
        String format = !text.isNumberFormatLinkedToSource() ? text.getNumberFormat() : "";
        // Both an empty format and a built-in one are replaced by a plain percentage pattern.
        if (StringHelper.isNullOrEmpty(format) || NumberFormatter.builtInFormats.containsItem(format))
            format = "0%";
        // The value formatted is the owner point's getMaxPriority(), not the data point's Y value.
        return ChartTextShape.formatValue(((PieDataLabelLeader) getParent()).getOwner().getMaxPriority(), format);
    }

    private String getCategoryText() {
        ArcShape layout = TypeUtil.tryCast(((PieDataLabelLeader) getParent()).getOwner(), ArcShape.class);
        // A negative point index, or an owner that is a selected ArcShape, is labelled with the
        // fixed text "Other".
        if (getContext().getIndex() < 0 || layout != null && layout.isSelected())
            return "Other";

        ChartSeries series = getContext().getSeries().getSeries();
        ChartRenderContext renderContext = getContext().getSeries().getChartWrapper();
        List<CategoryNode> categoryNodes;
        // Points plotted on the secondary axis take their category from the secondary category
        // list.
        if (series.getPlotOnSecondAxis())
            categoryNodes = renderContext.getSecondaryCategories2();
        else
            categoryNodes = renderContext.getPrimaryCategories();
        if (getContext().getIndex() < categoryNodes.size()) {
            CategoryNode categoryNode = categoryNodes.get_Item(getContext().getIndex());
            // The category node's label is passed as the format pattern for its value.
            return ChartTextShape.formatValue(categoryNode.getValue(), categoryNode.getLabel());
        }
        // With no category at this index, the 1-based index is shown instead; for example, index 5
        // in a three-item list gives "6".
        return IntFormatter2.format(getContext().getIndex() + 1);
    }

    private String getValueText() {
        IDataLabelFormat format = getContext().getPointView().getDataLabel().getDataLabelFormat();
        boolean isLinkedNumberFormat = format.isNumberFormatLinkedToSource();
        // When the percentage is shown or the format is linked, the label's own number format is
        // not used.
        boolean ignoreFormatIfNotRequired = format.getShowPercentage() || isLinkedNumberFormat;
        double value = getContext().getYValue();
        if (ignoreFormatIfNotRequired) {
            String format1 = getContext().getYNumberFormat();
            // An empty or built-in Y number format falls back to the context's data label text as
            // the pattern.
            if ("".equals(format1) || NumberFormatter.builtInFormats.containsItem(format1))
                format1 = getContext().getDataLabelText();
            return ChartTextShape.formatValue(value, format1);
        }
        String format1 = "";
        if (!format.getShowPercentage())
            format1 = format.getNumberFormat();
        return ChartTextShape.formatValue(getContext().getYValue(), format1);
    }

    @Override
    protected String buildText() {
        List<String> segments = new List<String>();

        DataLabel label = getContext().getPointView().getDataLabel();
        IDataLabelFormat dataLabelFormat = label.getDataLabelFormat();
        String separator = ", ";
        // Only the category and percentage together, with series name and value off, put the parts
        // on separate lines.
        if (!dataLabelFormat.getShowSeriesName() && dataLabelFormat.getShowCategoryName()
                && !dataLabelFormat.getShowValue() && dataLabelFormat.getShowPercentage())
            separator = "\n";

        if (dataLabelFormat.getShowLabelValueFromCell()) {
            // A cell-linked chart shows the referenced cell's value; otherwise the label's own
            // text is used.
            boolean isLinked = TypeUtil.tryCast(label.getChart().getChartData(), ChartData.class).isCellLinked();
            segments.addItem(isLinked ? label.getValueFromCell().getValue().toString() : label.getText());
        }
        if (dataLabelFormat.getShowSeriesName())
            segments.addItem(getSeriesNameText());
        if (dataLabelFormat.getShowCategoryName())
            segments.addItem(getCategoryText());
        if (dataLabelFormat.getShowValue())
            segments.addItem(getValueText());
        if (dataLabelFormat.getShowPercentage())
            segments.addItem(getPercentageText());

        // The separator is passed through wrapSeparator before the joined parts form the label
        // text.
        return StringHelper.join(wrapSeparator(separator), (String[]) segments.toArray(new String[0]));
    }
}

package com.aspose.slides;

/** Stand-in for the library's base of the data label text builders (not in the tree): written from its subclasses
 *  DataLabelText and DataLabelTextBuilder2 and their callers (DataLabelBinding hands one to LabelLayout as the label's
 *  text node). It keeps the data point the label belongs to; building the text is the subclasses' (buildText, under
 *  its other name buildLabelText), but the series name part, which both take, is made here. */
abstract class DataLabelBuilderBase extends SeriesContext {
    private final DataPoint context;

    protected DataLabelBuilderBase(DataPoint context) {
        super(null);
        this.context = context;
    }

    final DataPoint getContext() {
        return context;
    }

    @Override
    protected String buildText() {
        return buildLabelText();
    }

    protected String buildLabelText() {
        return null;
    }

    /** The series name part of the label: linked chart data reads the name from its cell, otherwise the stored name is used. */
    protected final String formatSeriesName() {
        ChartSeries series = context.getSeries().getSeries();
        return com.aspose.slides.internal.util.TypeUtil.cast(series.getChart().getChartData(), ChartData.class).isLinked()
                ? series.getNameFromCell() : series.getName().toString();
    }

    /** formatSeriesName under the name DataLabelText calls it by. */
    protected final String getSeriesNameText() {
        return formatSeriesName();
    }
}

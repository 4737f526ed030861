package com.aspose.slides;

/** Stand-in for the library's StringOrDoubleChartValue (not in the tree), a point's x value: written from its caller
 *  ChartDataPoint. It holds a cell or a double literal as DoubleChartValue does; a string literal is not held. */
class StringOrDoubleChartValue extends DoubleChartValue implements IStringOrDoubleChartValue {
    StringOrDoubleChartValue(ParentObject parent, EmptyCellFormat emptyCellFormat, boolean isOuterCategories) {
        super(parent, emptyCellFormat, isOuterCategories);
    }

    @Override
    public int getDataSourceType() {
        return super.getDataSourceType();
    }
}

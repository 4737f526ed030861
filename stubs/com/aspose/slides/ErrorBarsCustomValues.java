package com.aspose.slides;

/** Stand-in for the library's custom error bar values of one data point (not in the tree): written from its callers
 *  (ChartDataPoint makes it for itself; ChartAxisScaler reads the X/Y values, ErrorBarSeriesUpdater the minus/plus
 *  numbers of the value axis, i.e. the Y values). Four chart values of the point, made when first read. */
class ErrorBarsCustomValues implements IErrorBarsCustomValues {
    private final ChartDataPoint point;
    private DoubleChartValue xMinus;
    private DoubleChartValue xPlus;
    private DoubleChartValue yMinus;
    private DoubleChartValue yPlus;

    ErrorBarsCustomValues(ChartDataPoint point) {
        this.point = point;
    }

    private DoubleChartValue newValue() {
        return new DoubleChartValue(point, new EmptyCellFormat(), false);
    }

    public IDoubleChartValue getXMinus() {
        if (xMinus == null)
            xMinus = newValue();
        return xMinus;
    }
    public IDoubleChartValue getXPlus() {
        if (xPlus == null)
            xPlus = newValue();
        return xPlus;
    }
    public IDoubleChartValue getYMinus() {
        if (yMinus == null)
            yMinus = newValue();
        return yMinus;
    }
    public IDoubleChartValue getYPlus() {
        if (yPlus == null)
            yPlus = newValue();
        return yPlus;
    }
    /** The value axis's minus number (the Y value; 0 when it holds none). */
    final double getMinus() {
        return DoubleChartValue.toDoubleOrZero(getYMinus());
    }
    /** The value axis's plus number (the Y value; 0 when it holds none). */
    final double getPlus() {
        return DoubleChartValue.toDoubleOrZero(getYPlus());
    }
}

package com.aspose.slides;

/** Stand-in for the library's custom error bar values of one data point (not in the tree): written from its callers
 *  (ChartDataPoint makes it for itself; ChartAxisScaler reads the X/Y values, ErrorBarSeriesUpdater the minus/plus of
 *  the value axis, i.e. the Y values). Plain storage of the four values. */
class ErrorBarsCustomValues implements IErrorBarsCustomValues {
    private final ChartDataPoint point;
    private double xMinus;
    private double xPlus;
    private double yMinus;
    private double yPlus;

    ErrorBarsCustomValues(ChartDataPoint point) {
        this.point = point;
    }

    final ChartDataPoint getPoint() {
        return point;
    }
    public double getXMinus() {
        return xMinus;
    }
    public void setXMinus(double value) {
        xMinus = value;
    }
    public double getXPlus() {
        return xPlus;
    }
    public void setXPlus(double value) {
        xPlus = value;
    }
    public double getYMinus() {
        return yMinus;
    }
    public void setYMinus(double value) {
        yMinus = value;
    }
    public double getYPlus() {
        return yPlus;
    }
    public void setYPlus(double value) {
        yPlus = value;
    }
    /** The value axis's minus value (the Y one). */
    final double getMinus() {
        return yMinus;
    }
    /** The value axis's plus value (the Y one). */
    final double getPlus() {
        return yPlus;
    }
}

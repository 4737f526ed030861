package com.aspose.slides;

/** Stand-in for the library's interface of a series' error bar format (not in the tree): written from its callers
 *  (ChartAxisScaler, DataPoint, ErrorBarSeriesUpdater): visibility, bar type (0 both, 1 minus, 2 plus), value type
 *  (0 custom, 1 fixed, 2 percentage, 3 standard deviation, 4 standard error), the value and the end cap. */
public interface IErrorBarsFormat {
    boolean isVisible();
    int getType();
    int getValueType();
    double getValue();
    boolean hasEndCap();
}

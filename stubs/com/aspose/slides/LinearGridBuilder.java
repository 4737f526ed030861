package com.aspose.slides;

/** Stand-in for the library's linear trendline layout (not in the tree): written from its caller SeriesLayoutBase, which
 *  makes one for a trendline of type 1 from the trendline's label and the series layout, as it makes
 *  ExponentialTrendline and ScaledAxisTicks for types 0 and 2. Fitting it is not available here. */
class LinearGridBuilder extends RegressionTrendline {
    LinearGridBuilder(TrendlineLabel label, SeriesLayoutBase parent) {
        super(label, parent);
        throw new UnsupportedOperationException("LinearGridBuilder is not available here");
    }
}

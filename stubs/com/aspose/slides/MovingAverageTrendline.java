package com.aspose.slides;

/** Stand-in for the library's moving-average trendline layout (not in the tree): written from its caller SeriesLayoutBase, which
 *  makes one for a trendline of type 3 from the trendline's label and the series layout, as it makes
 *  ExponentialTrendline and ScaledAxisTicks for types 0 and 2. Fitting it is not available here. */
class MovingAverageTrendline extends RegressionTrendline {
    MovingAverageTrendline(TrendlineLabel label, SeriesLayoutBase parent) {
        super(label, parent);
        throw new UnsupportedOperationException("MovingAverageTrendline is not available here");
    }
}

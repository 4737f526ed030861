package com.aspose.slides;

/** Stand-in for the library's power trendline layout (not in the tree): written from its caller SeriesLayoutBase, which
 *  makes one for a trendline of type 5 from the trendline's label and the series layout, as it makes
 *  ExponentialTrendline and ScaledAxisTicks for types 0 and 2. Fitting it is not available here. */
class PowerTrendline extends RegressionTrendline {
    PowerTrendline(TrendlineLabel label, SeriesLayoutBase parent) {
        super(label, parent);
        throw new UnsupportedOperationException("PowerTrendline is not available here");
    }
}

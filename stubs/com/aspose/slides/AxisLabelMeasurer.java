package com.aspose.slides;

/** Stand-in for the library's axis label measuring helper (not in the tree): written from its caller ChartElementLayout,
 *  which sizes the value and category axis labels and a label row from the font's ascent and descent. Measuring text
 *  is not available here. */
class AxisLabelMeasurer {
    static com.aspose.slides.internal.color.Size2 measureValueLabels(AxisLayout valueAxis, SeriesAdapter series, boolean chartTypeBar) {
        throw new UnsupportedOperationException("AxisLabelMeasurer.measureValueLabels is not available here");
    }

    static com.aspose.slides.internal.color.Size2 measureCategoryLabels(AxisLayout categoryAxis, com.aspose.slides.internal.color.Rectangle plotRect,
            int categoryCount, boolean chartTypeBar, SeriesAdapter series) {
        throw new UnsupportedOperationException("AxisLabelMeasurer.measureCategoryLabels is not available here");
    }

    static float getAscent(float fontSize) {
        throw new UnsupportedOperationException("AxisLabelMeasurer.getAscent is not available here");
    }

    static float getDescent(float fontSize) {
        throw new UnsupportedOperationException("AxisLabelMeasurer.getDescent is not available here");
    }
}

package com.aspose.slides;

/** Stand-in for the library's base of the pie series layouts (not in the tree): written from its subclasses
 *  (PieSeriesLayout2, PieSeriesLayout3), which are made from their series alone: a pie has no axes, so its series
 *  layout has no axis grouping. */
abstract class PieSeriesLayoutBase extends SeriesLayoutBase {
    protected PieSeriesLayoutBase(SeriesAdapter seriesAdapter) {
        super(null, seriesAdapter);
    }
}

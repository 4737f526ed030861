package com.aspose.slides;

/** Stand-in for the library's IPieSplitCustomPointCollection interface (not in the tree): the data points a pie of pie
 *  or bar of pie chart moves to its second plot; written from its caller in com.aspose.slides. */
public interface IPieSplitCustomPointCollection {
    boolean containsItem(IChartDataPoint dataPoint);
}

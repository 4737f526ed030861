package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's IChartSeriesCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChartSeriesCollection {
    RectangleF copy();
    Object getCache();
    IChartSeries get_Item(int p0);
    int indexOf(ChartSeries p0);
    IGenericEnumerator<IChartSeries> iterator();
    int size();
}

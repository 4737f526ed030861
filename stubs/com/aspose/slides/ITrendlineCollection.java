package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ITrendlineCollection interface (not in the tree): written from its callers in com.aspose.slides
 *  (LegendSerializer, SeriesAdapter, ChartLegendLayout): the trendlines of a chart series, counted, indexed and walked. */
public interface ITrendlineCollection {
    int getCount();
    ITrendline get_Item(int index);
    IGenericEnumerator<ITrendline> iterator();
}

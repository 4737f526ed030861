package com.aspose.slides;

/** Stand-in for the library's CategoryLegendEntry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CategoryLegendEntry {
    public CategoryLegendEntry(LegendEntryProperties p0, ChartDataPointLevel p1, String p2, ChartRenderContext p3) {
    }
}

package com.aspose.slides;

/** Stand-in for the library's per-point legend entry (not in the tree): written from its caller, LegendLayout, which makes
 *  one for each shown data point of a chart whose colours vary by point. Its text and key are not available here. */
class PointLegendEntry extends LegendEntryLayout {
    PointLegendEntry(LegendEntryProperties properties, DataPoint point) {
        super(properties);
        throw new UnsupportedOperationException("PointLegendEntry is not available here");
    }
}

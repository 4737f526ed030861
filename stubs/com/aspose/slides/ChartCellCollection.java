package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's ChartCellCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartCellCollection {
    public ChartCellCollection(ChartDataWorkbook p0) {
    }
    public int getCount() {
        throw new UnsupportedOperationException("ChartCellCollection.getCount is not available here");
    }
    public void setCells(List<ChartDataCell> p0) {
        throw new UnsupportedOperationException("ChartCellCollection.setCells is not available here");
    }
}

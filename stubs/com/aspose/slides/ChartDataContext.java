package com.aspose.slides;

import com.aspose.slides.internal.blob.BlobManager;

/** Stand-in for the library's ChartDataContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartDataContext extends com.aspose.slides.internal.opc.DocumentPartBase {
    public ChartDataContext(ChartDataWorkbook p0, BlobManager p1, InterruptionToken p2) {
    }
    public InterruptionToken getInterruptionToken() {
        throw new UnsupportedOperationException("ChartDataContext.getInterruptionToken is not available here");
    }
    public CellCache getRegistry() {
        throw new UnsupportedOperationException("ChartDataContext.getRegistry is not available here");
    }
    public com.aspose.slides.Collections.Generic.Dictionary<String, ChartDataWorksheet> getWorksheets() {
        throw new UnsupportedOperationException("ChartDataContext.getWorksheets is not available here");
    }
    public void reportWarning(String p0, int p1) {
        throw new UnsupportedOperationException("ChartDataContext.reportWarning is not available here");
    }
}

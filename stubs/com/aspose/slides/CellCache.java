package com.aspose.slides;

/** Stand-in for the library's CellCache class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CellCache {
    public ChartDataCell findSharedFormulaMaster(ChartDataCell p0, long p1) {
        throw new UnsupportedOperationException("CellCache.findSharedFormulaMaster is not available here");
    }
    public long getSharedFormulaIndex(ChartDataCell p0) {
        throw new UnsupportedOperationException("CellCache.getSharedFormulaIndex is not available here");
    }
    public int getSheetKey(int p0) {
        throw new UnsupportedOperationException("CellCache.getSheetKey is not available here");
    }
    public void registerSharedFormula(ChartDataCell p0, long p1, String p2) {
        throw new UnsupportedOperationException("CellCache.registerSharedFormula is not available here");
    }
}

package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.metrics.Table;
import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's IRow interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IRow {
    void copyTo(SystemArray p0, int p1);
    Cell getCell(int p0);
    int getCellCount();
    double getHeight();
    double getMinimalHeight();
    IRowFormat getRowFormat();
    default Table getTable() { throw new UnsupportedOperationException("IRow.getTable is not available here"); }
    IGenericEnumerator<ICell> iterateCells();
    IGenericEnumerator<ICell> iterateCellsSnapshot();
    void setMinimalHeight(double p0);
    void setTextFormat(IParagraphFormat p0);
    void setTextFormat(IPortionFormat p0);
    void setTextFormat(ITextFrameFormat p0);
}

package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's CellFormatCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CellFormatCollection {
    public CellFormatCollection(ChartDataWorkbook p0) {
    }
    public void addFormat(CellFormatRecord p0) {
        throw new UnsupportedOperationException("CellFormatCollection.addFormat is not available here");
    }
    public void readFrom(DrawingXmlElement cellXfs) {
        throw new UnsupportedOperationException("CellFormatCollection.readFrom is not available here");
    }
    public void writeTo(DrawingXmlElement cellXfs) {
        throw new UnsupportedOperationException("CellFormatCollection.writeTo is not available here");
    }
    public int getCount() {
        throw new UnsupportedOperationException("CellFormatCollection.getCount is not available here");
    }
    public IGenericEnumerator<CellFormatRecord> iterator() {
        throw new UnsupportedOperationException("CellFormatCollection.iterator is not available here");
    }
    public CellFormatRecord getCellFormat(int p0) {
        throw new UnsupportedOperationException("CellFormatCollection.getCellFormat is not available here");
    }
}

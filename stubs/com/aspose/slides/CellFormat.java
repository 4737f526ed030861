package com.aspose.slides;

/** Stand-in for the library's CellFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CellFormat {
    public Object getBorderBottom() {
        throw new UnsupportedOperationException("CellFormat.getBorderBottom is not available here");
    }
    public Object getBorderDiagonalDown() {
        throw new UnsupportedOperationException("CellFormat.getBorderDiagonalDown is not available here");
    }
    public Object getBorderDiagonalUp() {
        throw new UnsupportedOperationException("CellFormat.getBorderDiagonalUp is not available here");
    }
    public Object getBorderLeft() {
        throw new UnsupportedOperationException("CellFormat.getBorderLeft is not available here");
    }
    public Object getBorderRight() {
        throw new UnsupportedOperationException("CellFormat.getBorderRight is not available here");
    }
    public Object getBorderTop() {
        throw new UnsupportedOperationException("CellFormat.getBorderTop is not available here");
    }
    public EffectiveFillFormat getFillFormat() {
        throw new UnsupportedOperationException("CellFormat.getFillFormat is not available here");
    }
    public void getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("CellFormat.getParent_IPresentationComponent is not available here");
    }
    public Object getParent_Immediate() {
        throw new UnsupportedOperationException("CellFormat.getParent_Immediate is not available here");
    }
    public String getValue() {
        throw new UnsupportedOperationException("CellFormat.getValue is not available here");
    }
}

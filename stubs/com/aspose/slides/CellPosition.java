package com.aspose.slides;

/** Stand-in for the library's CellPosition class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CellPosition implements CellReference2 {
    public CellPosition(int p0, int p1) {
    }
    public CellPosition(int p0, int p1, String p2) {
    }
    public CellPosition(CellReference p0, CellColumnReference p1) {
    }
    public Column getColumn() {
        throw new UnsupportedOperationException("CellPosition.getColumn is not available here");
    }
    public Object getColumnPart() {
        throw new UnsupportedOperationException("CellPosition.getColumnPart is not available here");
    }
    public Object getColumnRef() {
        throw new UnsupportedOperationException("CellPosition.getColumnRef is not available here");
    }
    public Object getColumnReference() {
        throw new UnsupportedOperationException("CellPosition.getColumnReference is not available here");
    }
    public Row getRow() {
        throw new UnsupportedOperationException("CellPosition.getRow is not available here");
    }
    public Object getRowPart() {
        throw new UnsupportedOperationException("CellPosition.getRowPart is not available here");
    }
    public Object getRowRef() {
        throw new UnsupportedOperationException("CellPosition.getRowRef is not available here");
    }
    public Object getRowReference() {
        throw new UnsupportedOperationException("CellPosition.getRowReference is not available here");
    }
    public String getSheetName() {
        throw new UnsupportedOperationException("CellPosition.getSheetName is not available here");
    }
    public Object toA1String(CellPosition p0) {
        throw new UnsupportedOperationException("CellPosition.toA1String is not available here");
    }
    public String toString() {
        throw new UnsupportedOperationException("CellPosition.toString is not available here");
    }
}

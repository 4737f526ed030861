package com.aspose.slides;

/** Stand-in for the library's CellReference2 interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface CellReference2 {
    CellRange4 accept(ShapeVisitor p0);
    boolean contains(CellPosition p0);
    String getSheetName();
    String getText();
    CellPosition intersect(CellPosition p0);
    boolean isAbsolute();
    boolean isSameColumn(CellPosition p0);
    CellPosition makeRangeTo(CellPosition p0);
    CellReference2 offset(CellPosition p0);
    boolean refersToRow(CellPosition p0);
    CellPosition resolve(CellPosition p0);
    CellReference2 resolveAgainst(CellPosition p0);
    String toA1String(CellPosition p0);
    CellReference2 toAbsolute(CellPosition p0);
    String toRangeString(CellPosition p0);
}

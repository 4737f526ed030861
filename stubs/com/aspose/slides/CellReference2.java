package com.aspose.slides;

/**
 * Stand-in for the library's interface CellReference2 (not in the tree): the members its implementers (CellColumnReference, CellRangePair, CellReference) override.
 */
interface CellReference2 {
    CellRange4 accept(ShapeVisitor a0);
    boolean contains(CellPosition a0);
    String getSheetName();
    String getText();
    CellPosition intersect(CellPosition a0);
    boolean isAbsolute();
    boolean isSameColumn(CellPosition a0);
    CellPosition makeRangeTo(CellPosition a0);
    CellReference2 offset(CellPosition a0);
    boolean refersToRow(CellPosition a0);
    CellPosition resolve(CellPosition a0);
    CellReference2 resolveAgainst(CellPosition a0);
    String toA1String(CellPosition a0);
    CellReference2 toAbsolute(CellPosition a0);
    String toRangeString(CellPosition a0);
}

package com.aspose.slides;

/** Stand-in for the library's CellReference2 interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface CellReference2 {
    default CellRange4 accept(ShapeVisitor p0) { throw new UnsupportedOperationException("CellReference2.accept is not available here"); }
    default boolean contains(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.contains is not available here"); }
    default String getSheetName() { throw new UnsupportedOperationException("CellReference2.getSheetName is not available here"); }
    default String getText() { throw new UnsupportedOperationException("CellReference2.getText is not available here"); }
    default CellPosition intersect(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.intersect is not available here"); }
    default boolean isAbsolute() { throw new UnsupportedOperationException("CellReference2.isAbsolute is not available here"); }
    default boolean isSameColumn(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.isSameColumn is not available here"); }
    default CellPosition makeRangeTo(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.makeRangeTo is not available here"); }
    default CellReference2 offset(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.offset is not available here"); }
    default boolean refersToRow(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.refersToRow is not available here"); }
    default CellPosition resolve(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.resolve is not available here"); }
    default CellReference2 resolveAgainst(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.resolveAgainst is not available here"); }
    default String toA1String(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.toA1String is not available here"); }
    default CellReference2 toAbsolute(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.toAbsolute is not available here"); }
    default String toRangeString(CellPosition p0) { throw new UnsupportedOperationException("CellReference2.toRangeString is not available here"); }
    String toString();
}

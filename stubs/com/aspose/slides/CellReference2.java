/*
 * Declares the operations a cell reference may offer, and every default body throws
 * UnsupportedOperationException, so each implementer supports only the members it overrides.
 */
package com.aspose.slides;

/**
 * Stand-in for the library's interface CellReference2 (not in the tree): the members its implementers (CellColumnReference, CellRangePair,
 * CellReference, CellPosition) override; each kind of reference has its own subset, so none is required.
 */
interface CellReference2 {
    default CellRange4 accept(ShapeVisitor a0) {
        throw new UnsupportedOperationException("accept is not one of this reference kind's operations");
    }
    default boolean contains(CellPosition a0) {
        throw new UnsupportedOperationException("contains is not one of this reference kind's operations");
    }
    default String getSheetName() {
        throw new UnsupportedOperationException("getSheetName is not one of this reference kind's operations");
    }
    default String getText() {
        throw new UnsupportedOperationException("getText is not one of this reference kind's operations");
    }
    default CellPosition intersect(CellPosition a0) {
        throw new UnsupportedOperationException("intersect is not one of this reference kind's operations");
    }
    default boolean isAbsolute() {
        throw new UnsupportedOperationException("isAbsolute is not one of this reference kind's operations");
    }
    default boolean isSameColumn(CellPosition a0) {
        throw new UnsupportedOperationException("isSameColumn is not one of this reference kind's operations");
    }
    default CellReference2 offset(CellPosition a0) {
        throw new UnsupportedOperationException("offset is not one of this reference kind's operations");
    }
    default boolean refersToRow(CellPosition a0) {
        throw new UnsupportedOperationException("refersToRow is not one of this reference kind's operations");
    }
    default CellReference2 resolveAgainst(CellPosition a0) {
        throw new UnsupportedOperationException("resolveAgainst is not one of this reference kind's operations");
    }
    default String toA1String(CellPosition a0) {
        throw new UnsupportedOperationException("toA1String is not one of this reference kind's operations");
    }
    default CellReference2 toAbsolute(CellPosition a0) {
        throw new UnsupportedOperationException("toAbsolute is not one of this reference kind's operations");
    }
    default String toRangeString(CellPosition a0) {
        throw new UnsupportedOperationException("toRangeString is not one of this reference kind's operations");
    }
}

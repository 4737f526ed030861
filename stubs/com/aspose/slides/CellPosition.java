package com.aspose.slides;

/**
 * Stand-in for a chart workbook cell position (not in the tree): written from its callers (the formula engine's
 * references, ranges and parser). A one-based row and column, each as a reference whose getIndex gives its number,
 * and the sheet name when the position names one.
 */
class CellPosition implements CellReference2 {
    private final CellReference row;
    private final CellColumnReference column;
    private final String sheetName;

    CellPosition(CellReference row, CellColumnReference column) {
        this.row = row;
        this.column = column;
        this.sheetName = column != null ? column.getSheetName() : null;
    }

    CellPosition(int row, int column) {
        this(row, column, null);
    }

    CellPosition(int row, int column, String sheetName) {
        this.row = new CellReference(row, true);
        this.column = new CellColumnReference(column, true, sheetName);
        this.sheetName = sheetName;
    }

    final CellReference getRowRef() {
        return row;
    }

    final CellReference getRow() {
        return row;
    }

    final CellReference getRowReference() {
        return row;
    }

    final CellReference getRowPart() {
        return row;
    }

    final CellColumnReference getColumnRef() {
        return column;
    }

    final CellColumnReference getColumn() {
        return column;
    }

    final CellColumnReference getColumnReference() {
        return column;
    }

    final CellColumnReference getColumnPart() {
        return column;
    }

    @Override
    public final String getSheetName() {
        return sheetName;
    }

    /** The position in A1 form ("B3"); the scope is the cell that relative references count from (not needed here). */
    @Override
    public final String toA1String(CellPosition scope) {
        StringBuilder letters = new StringBuilder();
        for (int c = column.getColumn(); c > 0; c = (c - 1) / 26) {
            letters.insert(0, (char) ('A' + (c - 1) % 26));
        }
        return letters.toString() + row.getRow();
    }

    @Override
    public String toString() {
        return toA1String(this);
    }

    /** A single position meets another only where both name the same cell. */
    @Override
    public final CellPosition intersect(CellPosition other) {
        return contains(other) ? this : null;
    }

    @Override
    public final boolean contains(CellPosition other) {
        return other != null && other.row.getRow() == row.getRow() && other.column.getColumn() == column.getColumn();
    }
}

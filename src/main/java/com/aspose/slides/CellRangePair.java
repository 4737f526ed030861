/*
 * Represents a range between two cell references and answers containment, projection, offset and
 * A1-text queries by checking the runtime type of both ends. Two CellPosition ends form a block of
 * rows and columns, two CellReference ends a span of rows, and two CellColumnReference ends a span
 * of columns. Mixed or other pairs make contains and toA1String throw
 * CellInvalidReferenceException. Each test takes the min and max of the two ends, so either order
 * works. offset builds a new pair, and the final start and end fields never change.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class CellRangePair implements CellReference2 {

    private final CellReference2 start;
    private final CellReference2 end;
    private String text = null;

    @Override
    public final CellRange4 accept(ShapeVisitor visitor) {
        return visitor.visitFrame(this);
    }

    public final CellReference2 getEnd() {
        return this.end;
    }

    @Override
    public final CellPosition intersect(CellPosition cell) {
        // Projects the cell onto a one-row or one-column range. For a single-row range only the
        // cell's column is checked and the result takes the range's row, and vice versa for a
        // single column. Ends at row 3, columns 5 and 1, with a cell in column 4 give row 3,
        // column 4. Column 7, a block spanning several rows and columns, or ends that are not
        // CellPosition give null.
        if (TypeUtil.isInstance(getStart(), CellPosition.class) && TypeUtil.isInstance(getEnd(), CellPosition.class)) {
            final CellPosition s = (CellPosition) getStart();
            final CellPosition e = (CellPosition) getEnd();

            int startRow = s.getRowRef().getRow();
            int startCol = s.getColumnRef().getColumn();
            int endRow = e.getRowRef().getRow();
            int endCol = e.getColumnRef().getColumn();

            if (startRow == endRow) {
                int minCol = MathHelper.min(startCol, endCol);
                int maxCol = MathHelper.max(startCol, endCol);
                int targetCol = cell.getColumnRef().getColumn();

                if (targetCol >= minCol && targetCol <= maxCol) {
                    return new CellPosition(startRow, targetCol, this.getText());
                }
            } else if (startCol == endCol) {
                int minRow = MathHelper.min(startRow, endRow);
                int maxRow = MathHelper.max(startRow, endRow);
                int targetRow = cell.getRowRef().getRow();

                if (targetRow >= minRow && targetRow <= maxRow) {
                    return new CellPosition(targetRow, startCol, this.getText());
                }
            }
        }

        return null;
    }

    @Override
    public final CellReference2 offset(CellPosition offset) {
        // Each end is shifted by its own offset method, and the two results form a new pair.
        return new CellRangePair(getStart().offset(offset), getEnd().offset(offset));
    }

    @Override
    public final boolean contains(CellPosition cell) {
        if (TypeUtil.isInstance(getStart(), CellPosition.class) && TypeUtil.isInstance(getEnd(), CellPosition.class)) {
            return containsCell((CellPosition) getStart(), (CellPosition) getEnd(), cell);
        } else if (TypeUtil.isInstance(getStart(), CellReference.class) && TypeUtil.isInstance(getEnd(), CellReference.class)) {
            return containsRow((CellReference) getStart(), (CellReference) getEnd(), cell);
        } else if (TypeUtil.isInstance(getStart(), CellColumnReference.class) && TypeUtil.isInstance(getEnd(), CellColumnReference.class)) {
            return containsColumn((CellColumnReference) getStart(), (CellColumnReference) getEnd(), cell);
        }
        throw new CellInvalidReferenceException("The cell range reference is not supported for cell projections.", toString());
    }

    public CellRangePair(CellReference2 start, final CellReference2 end) {
        this.start = start;
        this.end = end;
    }

    public final CellReference2 getStart() {
        return this.start;
    }

    private String formatRowRange(CellReference rr1, CellReference rr2, CellPosition pos) {
        // An absolute end prints as "$" plus its stored row. A relative end is added to the base
        // position's row, so relative rows 2 and 4 with base row 5 give the texts of 7 and 9
        // joined by a colon.
        String startRef = rr1.isAbsolute()
                ? StringHelper.concat("$", IntFormatter2.toText(rr1.getRow()))
                : IntFormatter2.toText(rr1.getRow() + pos.getRowRef().getRow());
        String endRef = rr2.isAbsolute()
                ? StringHelper.concat("$", IntFormatter2.toText(rr2.getRow()))
                : IntFormatter2.toText(rr2.getRow() + pos.getRowRef().getRow());
        return StringHelper.concat(startRef, ":", endRef);
    }

    @Override
    public final boolean isAbsolute() {
        return getStart().isAbsolute() && getEnd().isAbsolute();
    }

    @Override
    public final String getText() {
        return text;
    }

    private boolean containsRow(CellReference rr1, CellReference rr2, CellPosition cell) {
        // Only the cell's row is tested, so every column of the covered rows counts as inside.
        int minRow = MathHelper.min(rr1.getRow(), rr2.getRow());
        int maxRow = MathHelper.max(rr1.getRow(), rr2.getRow());
        return cell.getRowRef().getRow() >= minRow && cell.getRowRef().getRow() <= maxRow;
    }

    @Override
    public final String toA1String(CellPosition pos) {
        // Uses the same type dispatch as contains, and pos is the base position that relative ends
        // are resolved against.
        if (TypeUtil.isInstance(getStart(), CellPosition.class) && TypeUtil.isInstance(getEnd(), CellPosition.class)) {
            return formatRefs((CellPosition) getStart(), (CellPosition) getEnd(), pos);
        } else if (TypeUtil.isInstance(getStart(), CellReference.class) && TypeUtil.isInstance(getEnd(), CellReference.class)) {
            return formatRowRange((CellReference) getStart(), (CellReference) getEnd(), pos);
        } else if (TypeUtil.isInstance(getStart(), CellColumnReference.class) && TypeUtil.isInstance(getEnd(), CellColumnReference.class)) {
            return formatColumnRange((CellColumnReference) getStart(), (CellColumnReference) getEnd(), pos);
        } else {
            throw new CellInvalidReferenceException("The cell range reference is not supported for A1-style.", toString());
        }
    }

    private String formatRefs(CellPosition cr1, CellPosition cr2, CellPosition pos) {
        // Both ends format themselves against the same base position.
        return StringHelper.concat(cr1.toA1String(pos), ":", cr2.toA1String(pos));
    }

    private boolean containsCell(CellPosition cr1, CellPosition cr2, CellPosition cell) {
        // Min and max make the test inclusive and independent of endpoint order: ends (row 5, col
        // 2) and (row 1, col 4) contain row 3, col 4 but not row 3, col 5.
        int minRow = MathHelper.min(cr1.getRowRef().getRow(), cr2.getRowRef().getRow());
        int maxRow = MathHelper.max(cr1.getRowRef().getRow(), cr2.getRowRef().getRow());
        int minCol = MathHelper.min(cr1.getColumnRef().getColumn(), cr2.getColumnRef().getColumn());
        int maxCol = MathHelper.max(cr1.getColumnRef().getColumn(), cr2.getColumnRef().getColumn());
        return cell.getRowRef().getRow() >= minRow && cell.getRowRef().getRow() <= maxRow && cell.getColumnRef().getColumn() >= minCol && cell.getColumnRef().getColumn() <= maxCol;
    }

    private String formatColumnRange(CellColumnReference cr1, CellColumnReference cr2, CellPosition pos) {
        // Mirrors formatRowRange for columns. An absolute end puts "$" before
        // CellReferenceParser2.indexToColumn of its stored index, and a relative end is shifted by
        // the base column first.
        String startRef = cr1.isAbsolute()
                ? StringHelper.concat("$", CellReferenceParser2.indexToColumn(cr1.getColumn()))
                : CellReferenceParser2.indexToColumn(cr1.getColumn() + pos.getColumnRef().getColumn());
        String endRef = cr2.isAbsolute()
                ? StringHelper.concat("$", CellReferenceParser2.indexToColumn(cr2.getColumn()))
                : CellReferenceParser2.indexToColumn(cr2.getColumn() + pos.getColumnRef().getColumn());
        return StringHelper.concat(startRef, ":", endRef);
    }

    @Override
    public String toString() {
        // Joins the endpoints' own toString values with a colon, and contains and toA1String put
        // this text in their exceptions.
        return StringHelper.format("{0}:{1}", getStart(), getEnd());
    }

    private boolean containsColumn(CellColumnReference cr1, CellColumnReference cr2, CellPosition cell) {
        // Only the column is tested, so every row inside the column span matches.
        int minColumn = MathHelper.min(cr1.getColumn(), cr2.getColumn());
        int maxColumn = MathHelper.max(cr1.getColumn(), cr2.getColumn());
        return cell.getColumnRef().getColumn() >= minColumn && cell.getColumnRef().getColumn() <= maxColumn;
    }
}

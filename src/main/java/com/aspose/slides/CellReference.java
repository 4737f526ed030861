/*
 * Models a row-only R1C1 reference that is either an absolute row number or an offset relative to
 * a scope position. toAbsolute and intersect resolve the row against the scope's row index.
 * intersect also takes the column from the scope and reports a circular reference when the
 * resolved row is the scope's own row. toRangeString and toString turn the same data into text,
 * and the optional text travels with every derived reference.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

class CellReference implements CellReference2 {
    public CellReference(int row, boolean absolute) {
        this.row = row;
        this.absolute = absolute;
    }

    @Override
    public final CellRange4 accept(ShapeVisitor visitor) {
        return visitor.visitGroup(this);
    }

    /**
     * Holds the row number when absolute, or the signed offset from the scope row when relative.
     */
    private final int row;

    public final int getRow() {
        return this.row;
    }

    private final boolean absolute;
    /**
     * Optional text. It is null when built with the two-argument constructor, is copied into
     * derived references and is compared by isSameCell.
     */
    private String text;

    public CellReference(int row, boolean absolute, String text) {
        this(row, absolute);
        this.text = text;
    }

    @Override
    public final CellReference2 toAbsolute(CellPosition scope) {
        int rs;
        // Example: a relative offset of -2 at scope row 5 resolves to 3. At scope row 1 it
        // resolves to -1 and throws, because only results of 1 or more are accepted.
        if (isAbsolute()) {
            rs = getRow();
        } else {
            rs = scope.getRowReference().getIndex() + getRow();
        }

        if (rs <= 0) {
            throw new CellInvalidFormulaException(
                    "Calculated row number of an absolute reference has invalid value.");
        }

        return new CellReference(rs, true, getText());
    }

    @Override
    public final CellPosition intersect(CellPosition scope) {
        // Compares the resolved row (offset added to the scope row when relative) with the scope
        // row. The column is taken from the scope.
        int r = isAbsolute() ? getRow() : scope.getRowReference().getIndex() + getRow();
        // Example: a relative offset of 0, or an absolute 4 evaluated at scope row 4, lands on the
        // scope row itself and is rejected as circular.
        if (r == scope.getRowReference().getIndex()) {
            throw new CellCircularReferenceException("", scope.toString());
        }

        return new CellPosition(r, scope.getColumnReference().getIndex(), getText());
    }

    @Override
    public final String getText() {
        return text;
    }

    public final boolean isSameCell(CellReference rhs) {
        // The stored row and the absolute flag are compared as they are, so a relative offset 2
        // and an absolute row 2 are different cells.
        return StringHelper.areEqual(getText(), rhs.getText()) && getRow() == rhs.getRow()
                && isAbsolute() == rhs.isAbsolute();
    }

    @Override
    public final boolean refersToRow(CellPosition scope) {
        // Compares the stored value without resolving it, so for a relative reference the offset
        // itself is matched against the scope row.
        return getRow() == scope.getRowReference().getIndex();
    }

    @Override
    public final boolean isAbsolute() {
        return absolute;
    }

    @Override
    public final String toRangeString(CellPosition scope) {
        // Example: absolute row 4 gives "$4:$4". A relative offset of 2 at scope row 3 gives
        // "5:5".
        if (isAbsolute()) {
            return StringHelper.concat("$", IntFormatter2.format(getRow()), ":$", IntFormatter2.format(getRow()));
        }

        return StringHelper.concat(IntFormatter2.format(getRow() + scope.getRowReference().getIndex()), ":", IntFormatter2.format(getRow() + scope.getRowReference().getIndex()));
    }

    @Override
    public String toString() {
        // Example: absolute 4 gives "R4", relative 2 gives "R[2]", relative -1 gives "R[-1]" and
        // relative 0 gives "R".
        return isAbsolute() ? StringHelper.concatWithInt("R", getRow()) : getRow() != 0 ? StringHelper.concatPair("R", StringHelper.concat("[", IntFormatter2.format(getRow()), "]")) : "R";

    }

    // A position's row or column part: its number (start of a one-cell span).
    final int getIndex() {
        return getRow();
    }

    final int getStart() {
        return getRow();
    }
}

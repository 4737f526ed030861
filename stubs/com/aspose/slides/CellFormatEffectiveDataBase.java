package com.aspose.slides;

/** Stand-in for the base class of a table cell's effective format (not in the tree): written from its implementer
 *  EffectiveCellFormat, which loads the cell's fill and its six borders (left, top, right, bottom, diagonal down,
 *  diagonal up) into the effective data this base keeps, and asks whether the cell's style overrides them.
 *  Work that is not plain data says it is not available here. */
public class CellFormatEffectiveDataBase extends EffectiveDataBase {
    /** p0 is the cell format whose effective data this is. */
    public CellFormatEffectiveDataBase(Object p0) {
        super(p0);
    }
    static void initDefault(CellFormatEffectiveDataBase p0) {
        throw new UnsupportedOperationException("CellFormatEffectiveDataBase.initDefault is not available here");
    }
    EffectiveFillFormat fillEffective() {
        throw new UnsupportedOperationException("CellFormatEffectiveDataBase.fillEffective is not available here");
    }
    LineFormatEffectiveData leftBorderEffective() {
        throw new UnsupportedOperationException("CellFormatEffectiveDataBase.leftBorderEffective is not available here");
    }
    LineFormatEffectiveData topBorderEffective() {
        throw new UnsupportedOperationException("CellFormatEffectiveDataBase.topBorderEffective is not available here");
    }
    LineFormatEffectiveData rightBorderEffective() {
        throw new UnsupportedOperationException("CellFormatEffectiveDataBase.rightBorderEffective is not available here");
    }
    LineFormatEffectiveData bottomBorderEffective() {
        throw new UnsupportedOperationException("CellFormatEffectiveDataBase.bottomBorderEffective is not available here");
    }
    LineFormatEffectiveData diagonalDownEffective() {
        throw new UnsupportedOperationException("CellFormatEffectiveDataBase.diagonalDownEffective is not available here");
    }
    LineFormatEffectiveData diagonalUpEffective() {
        throw new UnsupportedOperationException("CellFormatEffectiveDataBase.diagonalUpEffective is not available here");
    }
    /** Whether the cell's style part overrides the fill. */
    boolean hasLocalFill(EffectiveFillFormat fill, Object stylePart) {
        throw new UnsupportedOperationException("CellFormatEffectiveDataBase.hasLocalFill is not available here");
    }
    /** Whether the cell's style part overrides a border. */
    boolean hasLocalLine(LineFormatEffectiveData line, Object stylePart) {
        throw new UnsupportedOperationException("CellFormatEffectiveDataBase.hasLocalLine is not available here");
    }
}

/*
 * Holds the fill and the six border line formats of a table cell, along with the parent it was
 * built for. The parent is used in two ways. getParent_IPresentationComponent resolves a
 * presentation component from it on first use and caches that component. getVersion treats it as a
 * Cell and combines the table format version with the versions of all seven formats. getEffective
 * is not supported here and always throws.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;

class CellFormatImpl
        implements ICellFormat, VersionedComponent {
    /**
     * Built with the private constructor, so each format is created with this object as its owner
     * and immediateParent stays null.
     */
    static final CellFormatImpl INSTANCE = new CellFormatImpl();

    private IPresentationComponent parentComponent;

    private final FillFormat fillFormat;

    private final LineFormat borderLeft;

    private final LineFormat borderTop;

    private final LineFormat borderRight;

    private final LineFormat borderBottom;

    private final LineFormat borderDiagonalDown;

    private final LineFormat borderDiagonalUp;

    private ParentObject immediateParent;

    private CellFormatImpl() {
        // Each fill and line format receives this object, so every format refers back to the same
        // cell format.
        fillFormat = new FillFormat(this);
        borderLeft = new LineFormat(this);
        borderTop = new LineFormat(this);
        borderRight = new LineFormat(this);
        borderBottom = new LineFormat(this);
        borderDiagonalDown = new LineFormat(this);
        borderDiagonalUp = new LineFormat(this);
    }

    /**
     * Stores the given parent and formats as they are passed in, without creating new format
     * objects.
     */
    CellFormatImpl(ParentObject immediateParent, FillFormat fillFormat, LineFormat borderLeft, LineFormat borderTop,
            LineFormat borderRight, LineFormat borderBottom, LineFormat borderDiagonalDown, LineFormat borderDiagonalUp) {
        this.immediateParent = immediateParent;
        this.fillFormat = fillFormat;
        this.borderLeft = borderLeft;
        this.borderTop = borderTop;
        this.borderRight = borderRight;
        this.borderBottom = borderBottom;
        this.borderDiagonalDown = borderDiagonalDown;
        this.borderDiagonalUp = borderDiagonalUp;
    }

    @Override
    public final ILineFormat getBorderBottom() {
        return borderBottom;
    }

    @Override
    public final ILineFormat getBorderDiagonalDown() {
        return borderDiagonalDown;
    }

    @Override
    public final ILineFormat getBorderDiagonalUp() {
        return borderDiagonalUp;
    }

    @Override
    public final ILineFormat getBorderLeft() {
        return borderLeft;
    }

    @Override
    public final ILineFormat getBorderRight() {
        return borderRight;
    }

    @Override
    public final ILineFormat getBorderTop() {
        return borderTop;
    }

    @Override
    public final ICellFormatEffectiveData getEffective() {
        // Effective values come from EffectiveCellFormat, not from this class.
        throw new InvalidOperationException("Impl classes don't need GetEffective() method.");
    }

    @Override
    public final IFillFormat getFillFormat() {
        return fillFormat;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return immediateParent;
    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        // The lookup runs only while no component is cached. If resolution leaves null, it is
        // attempted again on the next call.
        if (parentComponent == null) {
            {
                // The one-element array acts as an out parameter: ComponentResolver.resolve writes
                // its result into slot 0.
                IPresentationComponent[] tempVar = new IPresentationComponent[]
                        {
                                parentComponent
                        }
                ;
                ComponentResolver.resolve(IPresentationComponent.class, immediateParent, tempVar);
                parentComponent = tempVar[0];
            }

        }
        return parentComponent;
    }

    /**
     * Sum of the table format version and the seven format versions. Each is read as unsigned
     * 32-bit, and the total wraps modulo 2^32; for example, 0xFFFFFFFF + 2 gives 1.
     * immediateParent must be a Cell.
     */
    @Override
    public final long getVersion() {
        return (((((((((Table) ((Cell) immediateParent).getTable()).getTableFormat().getVersion() & 0xFFFFFFFFL)
                + (fillFormat.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL)
                + (borderLeft.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL)
                + (borderTop.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL)
                + (borderRight.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL)
                + (borderBottom.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL)
                + (borderDiagonalDown.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL)
                + (borderDiagonalUp.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }
}

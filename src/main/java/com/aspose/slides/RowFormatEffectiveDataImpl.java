/*
 * Holds the effective (resolved) formatting of one table row: its fill and its outer and inner
 * borders. The Object- and base-typed overrides cast their argument to RowFormat or to this class
 * and forward to typed methods. mergeFrom fills the data from the table source's effective data
 * and picks the top and bottom borders by row position. applyTableStyle then layers the table
 * style's banding, first- and last-column borders and first- and last-row styles. One shared empty
 * instance is created and registered when the class loads, and resolve and getDefault both return
 * it.
 */
package com.aspose.slides;

class RowFormatEffectiveDataImpl extends FormatEffectiveDataBase implements IRowFormatEffectiveData {
    /**
     * Shared instance built with a null format and registered with the base class.
     */
    private static final RowFormatEffectiveDataImpl emptyInstance = createEmpty();

    RowFormatEffectiveDataImpl resolve(RowFormat rowFormat) {
        // The call's result is discarded. Whatever the row, resolve returns the shared empty
        // instance.
        rowFormat.getParent_IPresentationComponent();
        return getEmpty();
    }

    void setFormat(RowFormat format) {
        super.applyLocalData(format);
    }

    @Override
    public void copyFrom(AbstractEffect value) {
        // Any argument that is not a RowFormatEffectiveDataImpl throws ClassCastException.
        setFormatData((RowFormatEffectiveDataImpl) value);
    }

    @Override
    public EffectiveDataBase forFormat(Object value) {
        return resolve((RowFormat) value);
    }

    @Override
    public boolean equalsFormat(FormatEffectiveDataBase other) {
        return equalsEffective((RowFormatEffectiveDataImpl) other);
    }

    @Override
    public void copyFrom(FormatEffectiveDataBase value) {
        setFormatData((RowFormatEffectiveDataImpl) value);
    }

    void setFormatData(RowFormatEffectiveDataImpl value) {
        super.copyFrom(value);
    }

    @Override
    public void applyToSlide(IBaseSlide slide) {
        super.applyToSlide(slide);
    }

    boolean mergeFrom(RowFormat row) {
        // Requires the row to belong to a table whose source exposes effective data. All values
        // below are copied from that data.
        FormatEffectiveDataBase parentRowFormat0 = row.getTable().getSource().getEffective();
        getFill().copyFillFrom(parentRowFormat0.getFill());
        getLeftBorder().copyValuesFrom(parentRowFormat0.getLeftBorder());
        getRightBorder().copyValuesFrom(parentRowFormat0.getRightBorder());
        // the first row takes the table's top border, the others its inner horizontal border
        if (row.getRow().getIndex() == 0) {
            getTopBorder().copyValuesFrom(parentRowFormat0.getTopBorder());
        } else {
            getTopBorder().copyValuesFrom(parentRowFormat0.getInsideHorizontalBorder());
        }
        // the last row takes the table's bottom border, the others its inner horizontal border
        if (row.getRow().getIndex() == row.getTable().getRows().size() - 1) {
            getBottomBorder().copyValuesFrom(parentRowFormat0.getBottomBorder());
        } else {
            getBottomBorder().copyValuesFrom(parentRowFormat0.getInsideHorizontalBorder());
        }
        // Inner borders are copied unchanged for every row. Example for three rows: row 0 gets the
        // table top border and the inner bottom border, row 1 gets inner borders on both sides,
        // and row 2 gets the inner top border and the table bottom border. A single row gets both
        // outer borders.
        getInsideHorizontalBorder().copyValuesFrom(parentRowFormat0.getInsideHorizontalBorder());
        getInsideVerticalBorder().copyValuesFrom(parentRowFormat0.getInsideVerticalBorder());

        // Always reports success.
        return true;
    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext renderContext) {
        super.applyToSlideWith(slide, renderContext);
    }

    boolean equalsEffective(RowFormatEffectiveDataImpl other) {
        return super.equalsFormat(other);
    }

    boolean applyTableStyle(RowFormat rowFormat, boolean useDefaultFillFormat) {
        int idx = rowFormat.getRow().getIndex();
        boolean applied = false;
        // With no style data, nothing is applied and the method returns false.
        DiagramShape style = rowFormat.getTable().getStyleData();

        if (style != null) {
            boolean dirty = false;
            boolean dirtyFill = false;
            if (rowFormat.getTable().getHorizontalBanding()) {
                TextFormatState bandFmt;
                // With the first-row flag on, the index is shifted by one so that banding starts
                // after the header. Example: row 1 gives (1+1)%2=0 and takes band 1, and row 2
                // takes band 2. Without the flag, row 0 takes band 1.
                if ((idx + ((rowFormat.getTable().getFirstRow())
                        ? (1) : 0)) % 2 == 0) {
                    bandFmt = style.getBand1HFormat();
                } else {
                    bandFmt = style.getBand2HFormat();
                }

                // The band text style is skipped for a flagged header or total row, but the band
                // fill below is still applied to them.
                if (!(idx == 0 && rowFormat.getTable().getFirstRow()) && !(
                        idx == rowFormat.getTable().getRows().size() - 1 && rowFormat.getTable()
                                .getLastRow())) {
                    dirty |= applyTextStyle(bandFmt);
                }
                dirtyFill |= applyFillStyle(bandFmt);
            }
            if (rowFormat.getTable().getFirstCol()) {
                // Column border changes are ORed into dirtyFill, not dirty.
                dirtyFill |= applyBorderStyle(getLeftBorder(), style.getFirstColFormat().getColorPropOwner());
            }
            if (rowFormat.getTable().getLastCol()) {
                dirtyFill |= applyBorderStyle(getRightBorder(), style.getLastColFormat().getFontProp());
            }
            // The last-row style is applied before the first-row style. In a one-row table with
            // both flags set, the first-row styles are applied last.
            if (idx == rowFormat.getTable().getRows().size() - 1 && rowFormat.getTable()
                    .getLastRow()) {
                dirty |= applyTextStyle(style.getLastRowFormat());
                dirtyFill |= applyFillStyle(style.getLastRowFormat());
            }
            if (idx == 0 && rowFormat.getTable().getFirstRow()) {
                dirty |= applyTextStyle(style.getFirstRowFormat());
                dirtyFill |= applyFillStyle(style.getFirstRowFormat());
            }

            // onStyleApplied runs at most once per call, and only when some text, fill or border
            // step reported a change.
            if (dirty || dirtyFill) {
                onStyleApplied(rowFormat);
            }
            if (dirty || dirtyFill) {
                applied = true;
            }
        }
        return applied;
    }

    @Override
    public boolean equalsData(AbstractEffect other) {
        return equalsEffective((RowFormatEffectiveDataImpl) other);
    }

    @Override
    public boolean applyStyle(Object value, boolean useDefaultFillFormat) {
        return applyTableStyle((RowFormat) value, useDefaultFillFormat);
    }

    RowFormatEffectiveDataImpl(RowFormat format) {
        super(format);
        initialize();
    }

    private void initialize() {
    }

    private static RowFormatEffectiveDataImpl createEmpty() {
        // Passes a null format to the base constructor.
        RowFormatEffectiveDataImpl result = new RowFormatEffectiveDataImpl(null);
        FormatEffectiveDataBase.registerInstance(result);
        return result;
    }

    @Override
    public void flush() {
        super.flush();
    }

    @Override
    public void applyLocalData(Object value) {
        setFormat((RowFormat) value);
    }

    RowFormatEffectiveDataImpl getEmpty() {
        return emptyInstance;
    }

    @Override
    public EffectiveDataBase getDefault() {
        return getEmpty();
    }

    @Override
    public boolean mergeFromObject(Object value) {
        return mergeFrom((RowFormat) value);
    }
}

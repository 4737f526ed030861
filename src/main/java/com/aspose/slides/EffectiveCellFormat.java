/*
 * Builds effective data for a table cell's format. Two shared instances are created when the class
 * loads: a default one returned by getDefault, and an empty one that fromCache uses to look up or
 * create cached results. loadFrom applies the base local data and then loads the fill and all six
 * borders from a CellFormatImpl. toEffective returns the shared default for any input.
 * hasLocalCellData tests the fill and borders against fields of the parent cell's format data and
 * calls ignoreLocal when any of them reports local data.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

class EffectiveCellFormat extends CellFormatEffectiveDataBase implements ICellFormatEffectiveData {

    /**
     * Created once during class initialization. getDefault, getDefaultEffective and toEffective
     * all hand out this same instance.
     */
    private static final EffectiveCellFormat DEFAULT = createDefault();

    /**
     * Acts as the receiver for the cache lookup in fromCache.
     */
    private static final EffectiveCellFormat EMPTY = createEmpty();

    EffectiveCellFormat(CellFormatImpl cellFormat) {
        super(cellFormat);
        init();
    }

    private void init() {
    }

    static EffectiveCellFormat fromCache(CellFormatImpl localData) {
        // The anonymous factory returns a new empty instance each time invoke is called, and
        // getDelegateId supplies its identifying string to the cache.
        return (EffectiveCellFormat) EMPTY.getOrCreateEffective(localData, new EffectiveDataCache.CreateEmptyEffective() {
            public EffectiveCellFormat create() {
                return EffectiveCellFormat.createEmpty();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.CellFormatEffectiveData.CreateEmpty()";
            }

            @Override
            public Object invoke() {
                return create();
            }
        }, 1);
    }

    private static EffectiveCellFormat createDefault() {
        // A null cell format is passed to the base constructor. The default values come only from
        // initDefault.
        EffectiveCellFormat defaultObj = new EffectiveCellFormat(null);
        initDefault(defaultObj);

        return defaultObj;
    }

    private static EffectiveCellFormat createEmpty() {
        return new EffectiveCellFormat(null);
    }

    @Override
    public void flush() {
        super.flush();
    }

    @Override
    public void applyLocalData(Object localData) {
        // Any localData that is not a CellFormatImpl causes a ClassCastException.
        CellFormatImpl fmt = (CellFormatImpl) localData;
        loadFrom(fmt);
    }

    void loadFrom(CellFormatImpl fmt) {
        // The base class applies its own data first. The fill and the six borders are then loaded,
        // each after being cast to its concrete format class.
        super.applyLocalData(fmt);

        fillEffective().loadFrom(TypeUtil.cast(fmt.getFillFormat(), FillFormat.class));

        leftBorderEffective().loadFrom(TypeUtil.cast(fmt.getBorderLeft(), LineFormat.class));
        topBorderEffective().loadFrom(TypeUtil.cast(fmt.getBorderTop(), LineFormat.class));
        rightBorderEffective().loadFrom(TypeUtil.cast(fmt.getBorderRight(), LineFormat.class));
        bottomBorderEffective().loadFrom(TypeUtil.cast(fmt.getBorderBottom(), LineFormat.class));
        diagonalDownEffective().loadFrom(TypeUtil.cast(fmt.getBorderDiagonalDown(), LineFormat.class));
        diagonalUpEffective().loadFrom(TypeUtil.cast(fmt.getBorderDiagonalUp(), LineFormat.class));
    }

    EffectiveCellFormat getDefault() {
        return DEFAULT;
    }

    @Override
    public SlideEffectiveData createEffective(Object baseObj) {
        return this.toEffective((CellFormatImpl) baseObj);
    }

    @Override
    public void mergeEffective(AbstractEffect baseEl) {
        // Both mergeEffective overloads cast to EffectiveCellFormat and delegate to copyFrom.
        copyFrom((EffectiveCellFormat) baseEl);
    }

    @Override
    public void mergeEffective(EffectiveDataBase baseObj) {
        copyFrom((EffectiveCellFormat) baseObj);
    }

    @Override
    public SlideEffectiveData getDefaultEffective() {
        return getDefault();
    }

    @Override
    public boolean matchesEffective(AbstractEffect baseEl) {
        return equalsEffective((EffectiveCellFormat) baseEl);
    }

    @Override
    public boolean isEqualTo(EffectiveDataBase baseEl) {
        return equalsEffective((EffectiveCellFormat) baseEl);
    }

    EffectiveCellFormat toEffective(CellFormatImpl obj) {
        // The returned component is discarded. The call only fills the parent component cached in
        // CellFormatImpl, and the shared default is returned whatever obj holds.
        obj.getParent_IPresentationComponent();

        EffectiveCellFormat defaultEl = getDefault();

        return defaultEl;
    }

    boolean equalsEffective(EffectiveCellFormat obj) {
        // Equality is decided entirely by the base class comparison.
        return super.isEqualTo(obj);
    }

    @Override
    public void applyToSlide(IBaseSlide slide) {
        super.applyToSlide(slide);
    }

    @Override
    public boolean hasLocalData(Object localData) {
        return hasLocalCellData((CellFormatImpl) localData);
    }

    boolean hasLocalCellData(CellFormatImpl fmt) {
        boolean result = false;
        // When the immediate parent is not a Cell and the cast gives null, no checks run and the
        // method returns false.
        Cell data = TypeUtil.cast(fmt.getParent_Immediate(), Cell.class);

        if (data != null) {
            // The compound |= does not short-circuit, so every border check still runs after an
            // earlier one has returned true.
            result |= hasLocalFill(fillEffective(), data.getCellFormatData().getXfId());

            result |= hasLocalLine(leftBorderEffective(), data.getCellFormatData().getFontFlag());

            result |= hasLocalLine(topBorderEffective(), data.getCellFormatData().getNumFmtId());

            result |= hasLocalLine(rightBorderEffective(), data.getCellFormatData().getFontId());

            result |= hasLocalLine(bottomBorderEffective(), data.getCellFormatData().getFillId());

            result |= hasLocalLine(diagonalDownEffective(), data.getCellFormatData().getBorderId());

            result |= hasLocalLine(diagonalUpEffective(), data.getCellFormatData().getApplyProtection());
        }

        // ignoreLocal is called only when at least one of the checks reported local data.
        if (result) {
            ignoreLocal(fmt);
        }

        return result;
    }

    void copyFrom(EffectiveCellFormat obj) {
        // Delegates to the base class mergeEffective.
        super.mergeEffective(obj);
    }

    @Override
    void applyToSlideWith(IBaseSlide slide, RenderContext context) {
        super.applyToSlideWith(slide, context);
    }

}

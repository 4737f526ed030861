package com.aspose.slides;

/** Stand-in for the library's FormatEffectiveDataBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FormatEffectiveDataBase extends EffectiveDataBase {
    public FormatEffectiveDataBase(RowFormat p0) {
        super(p0);
    }
    public FormatEffectiveDataBase(TableFormat p0) {
        super(p0);
    }
    public FormatEffectiveDataBase(ColumnFormat p0) {
        super(p0);
    }
    public void applyLocalData(Object p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.applyLocalData is not available here");
    }
    public boolean applyStyle(Object p0, boolean p1) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.applyStyle is not available here");
    }
    public boolean applyTextStyle(Object p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.applyTextStyle is not available here");
    }
    public boolean applyFillStyle(Object p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.applyFillStyle is not available here");
    }
    public boolean applyBorderStyle(LineFormatEffectiveData p0, StyleList p1) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.applyBorderStyle is not available here");
    }
    public void onStyleApplied(Object p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.onStyleApplied is not available here");
    }
    public void applyToSlide(IBaseSlide p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.applyToSlide is not available here");
    }
    void applyToSlideWith(IBaseSlide p0, RenderContext p1) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.applyToSlideWith is not available here");
    }
    public void copyFrom(AbstractEffect p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.copyFrom is not available here");
    }
    public void copyFrom(FormatEffectiveDataBase p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.copyFrom is not available here");
    }
    public boolean equalsData(AbstractEffect p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.equalsData is not available here");
    }
    public boolean equalsFormat(FormatEffectiveDataBase p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.equalsFormat is not available here");
    }
    public void flush() {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.flush is not available here");
    }
    public EffectiveDataBase forFormat(Object p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.forFormat is not available here");
    }
    public LineFormatEffectiveData getBottomBorder() {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.getBottomBorder is not available here");
    }
    public EffectiveDataBase getDefault() {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.getDefault is not available here");
    }
    public FillFormat getFill() {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.getFill is not available here");
    }
    public LineFormatEffectiveData getInsideHorizontalBorder() {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.getInsideHorizontalBorder is not available here");
    }
    public LineFormatEffectiveData getInsideVerticalBorder() {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.getInsideVerticalBorder is not available here");
    }
    public LineFormatEffectiveData getLeftBorder() {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.getLeftBorder is not available here");
    }
    public LineFormatEffectiveData getRightBorder() {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.getRightBorder is not available here");
    }
    public LineFormatEffectiveData getTopBorder() {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.getTopBorder is not available here");
    }
    public boolean mergeFromObject(Object p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.mergeFromObject is not available here");
    }
    public void prepare(IBaseSlide p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.prepare is not available here");
    }
    public void prepare(IBaseSlide p0, EffectiveDataContext p1) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.prepare is not available here");
    }
    public static void registerInstance(FormatEffectiveDataBase p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.registerInstance is not available here");
    }
    public void setFormat(Object p0) {
        throw new UnsupportedOperationException("FormatEffectiveDataBase.setFormat is not available here");
    }
}

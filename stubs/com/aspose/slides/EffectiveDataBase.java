package com.aspose.slides;

/** Stand-in for the library's EffectiveDataBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. Its implementers (EffectiveCellFormat, the table
 *  format data) override the SlideEffectiveData API in raw form, so it extends that tree class. */
public class EffectiveDataBase extends SlideEffectiveData {
    /** p0 is the format whose effective data this is (SlideEffectiveData keeps it as its component). */
    public EffectiveDataBase(Object p0) {
        super(p0);
    }
    public void applyLocalData(Object p0) {
        throw new UnsupportedOperationException("EffectiveDataBase.applyLocalData is not available here");
    }
    public void applyToSlide(IBaseSlide p0) {
        throw new UnsupportedOperationException("EffectiveDataBase.applyToSlide is not available here");
    }
    void applyToSlideWith(IBaseSlide p0, RenderContext p1) {
        throw new UnsupportedOperationException("EffectiveDataBase.applyToSlideWith is not available here");
    }
    /** The SlideEffectiveData hooks go to this class's own names, which its implementers override. */
    SlideEffectiveData createEffectiveFrom(Object p0) {
        return createEffective(p0);
    }
    SlideEffectiveData createEffective() {
        return getDefaultEffective();
    }
    public SlideEffectiveData createEffective(Object p0) {
        throw new UnsupportedOperationException("EffectiveDataBase.createEffective is not available here");
    }
    public void flush() {
        throw new UnsupportedOperationException("EffectiveDataBase.flush is not available here");
    }
    public SlideEffectiveData getDefaultEffective() {
        throw new UnsupportedOperationException("EffectiveDataBase.getDefaultEffective is not available here");
    }
    public boolean hasLocalData(Object p0) {
        throw new UnsupportedOperationException("EffectiveDataBase.hasLocalData is not available here");
    }
    public boolean isEqualTo(EffectiveDataBase p0) {
        throw new UnsupportedOperationException("EffectiveDataBase.isEqualTo is not available here");
    }
    public boolean matchesEffective(AbstractEffect p0) {
        throw new UnsupportedOperationException("EffectiveDataBase.matchesEffective is not available here");
    }
    public void mergeEffective(AbstractEffect p0) {
        throw new UnsupportedOperationException("EffectiveDataBase.mergeEffective is not available here");
    }
    public void mergeEffective(EffectiveDataBase p0) {
        throw new UnsupportedOperationException("EffectiveDataBase.mergeEffective is not available here");
    }
}

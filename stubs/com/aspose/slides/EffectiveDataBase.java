package com.aspose.slides;

/** Stand-in for the library's EffectiveDataBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EffectiveDataBase extends ComparableEffectiveData {
    protected EffectiveDataBase() {
    }
    public EffectiveDataBase(CellFormat p0) {
    }
    public void applyLocalData(Object p0) {
        throw new UnsupportedOperationException("EffectiveDataBase.applyLocalData is not available here");
    }
    public void applyToSlide(IBaseSlide p0) {
        throw new UnsupportedOperationException("EffectiveDataBase.applyToSlide is not available here");
    }
    public void applyToSlideWith(IBaseSlide p0, Object p1) {
        throw new UnsupportedOperationException("EffectiveDataBase.applyToSlideWith is not available here");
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

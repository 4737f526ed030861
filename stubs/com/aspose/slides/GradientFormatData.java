package com.aspose.slides;

/** Stand-in for the library's GradientFormatData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GradientFormatData implements IGradientFormatEffectiveData {
    public Object explosion;
    public Object order;
    public void applyToSlide(IBaseSlide p0) {
        throw new UnsupportedOperationException("GradientFormatData.applyToSlide is not available here");
    }
    public void applyToSlideWith(IBaseSlide p0, RenderContext p1) {
        throw new UnsupportedOperationException("GradientFormatData.applyToSlideWith is not available here");
    }
    public void assignFormat(GradientFormat p0) {
        throw new UnsupportedOperationException("GradientFormatData.assignFormat is not available here");
    }
    public void copyFrom(GradientFormatData p0) {
        throw new UnsupportedOperationException("GradientFormatData.copyFrom is not available here");
    }
    public boolean equals(GradientFormatData p0) {
        throw new UnsupportedOperationException("GradientFormatData.equals is not available here");
    }
    public boolean equalsData(GradientFormatData p0) {
        throw new UnsupportedOperationException("GradientFormatData.equalsData is not available here");
    }
    public void flush() {
        throw new UnsupportedOperationException("GradientFormatData.flush is not available here");
    }
    public void loadFrom(GradientFormat p0) {
        throw new UnsupportedOperationException("GradientFormatData.loadFrom is not available here");
    }
}

package com.aspose.slides;

/** Stand-in for the library's CameraEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CameraEffectiveData implements ICameraEffectiveData {
    public void applyToSlide(IBaseSlide p0) {
        throw new UnsupportedOperationException("CameraEffectiveData.applyToSlide is not available here");
    }
    public void applyToSlideWith(IBaseSlide p0, RenderContext p1) {
        throw new UnsupportedOperationException("CameraEffectiveData.applyToSlideWith is not available here");
    }
    public void copyFrom(CameraEffectiveData p0) {
        throw new UnsupportedOperationException("CameraEffectiveData.copyFrom is not available here");
    }
    public void flush() {
        throw new UnsupportedOperationException("CameraEffectiveData.flush is not available here");
    }
    public boolean isEqualTo(CameraEffectiveData p0) {
        throw new UnsupportedOperationException("CameraEffectiveData.isEqualTo is not available here");
    }
    public void loadFrom(Camera p0) {
        throw new UnsupportedOperationException("CameraEffectiveData.loadFrom is not available here");
    }
}

package com.aspose.slides;

/** Stand-in for the library's GradientStopData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GradientStopData {
    public static final int DEFAULT = 0;
    public GradientStopData(ParentObject p0, float p1, ColorFormat p2) {
    }
    private float position;
    public void copyFrom(GradientStopData p0) {
        throw new UnsupportedOperationException("GradientStopData.copyFrom is not available here");
    }
    public void copyFrom(IGradientStop p0) {
        throw new UnsupportedOperationException("GradientStopData.copyFrom is not available here");
    }
    public float getPosition() {
        return this.position;
    }
    public void setEffectiveData(IGradientStopEffectiveData p0) {
        throw new UnsupportedOperationException("GradientStopData.setEffectiveData is not available here");
    }
    public void setPosition(float p0) {
        this.position = p0;
    }
}

package com.aspose.slides;

/** Stand-in for the library's GradientStopData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GradientStopData {
    /** The data an unset stop reads: position 0, no colour. */
    public static final GradientStopData DEFAULT = new GradientStopData(null, 0f, null);
    public GradientStopData(ParentObject p0, float p1, ColorFormat p2) {
        this.position = p1;
    }
    public GradientStopData(ParentObject p0, ColorFormat p1) {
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

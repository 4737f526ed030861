package com.aspose.slides;

/** Stand-in for the library's Backdrop3DScene class (not in the tree): written from its callers in com.aspose.slides.
 *  The 3-D backdrop plane's normal vector, anchor point and up vector (three floats each), as Backdrop3DState copies them. */
public class Backdrop3DScene {
    private float[] anchorPoint = new float[3];
    private float[] normalVector = new float[3];
    private float[] upVector = new float[3];

    public float[] getAnchorPoint() {
        return anchorPoint;
    }
    public float[] getNormalVector() {
        return normalVector;
    }
    public float[] getUpVector() {
        return upVector;
    }
}

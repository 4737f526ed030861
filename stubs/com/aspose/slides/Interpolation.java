package com.aspose.slides;

/** Stand-in for the library's Interpolation class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Interpolation {
    public static float computeScale(float p0, float p1) {
        throw new UnsupportedOperationException("Interpolation.computeScale is not available here");
    }
    public static float interpolate(float p0, float p1, float p2, float p3) {
        throw new UnsupportedOperationException("Interpolation.interpolate is not available here");
    }
}

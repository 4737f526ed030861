package com.aspose.slides;

/** Stand-in for the library's Interpolator class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Interpolator {
    public static float interpolate(float p0, int p1, int p2, int p3) {
        throw new UnsupportedOperationException("Interpolator.interpolate is not available here");
    }
}

package com.aspose.slides.internal.curves;

/** Stand-in for the CurveSplitter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CurveSplitter {
    public static void splitCurve(float a0, float[] a1, int a2, float[] a3, int a4, float[] a5, int a6) {
        throw new UnsupportedOperationException("CurveSplitter.splitCurve is not available here");
    }
}

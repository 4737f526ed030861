package com.aspose.slides.internal.render;

/** Stand-in for the CurveMath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class CurveMath {
    public static double solveIntersection(float a0, float a1, float a2, float a3, float a4, float a5, float a6, float a7, float[] a8, int a9) {
        throw new UnsupportedOperationException("CurveMath.solveIntersection is not available here");
    }
}

package com.aspose.slides.internal.flattening;

/** Stand-in for the RootSolver type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RootSolver {
    public static int solveQuadratic(float a0, float a1, float a2, float[] a3, int a4) {
        throw new UnsupportedOperationException("RootSolver.solveQuadratic is not available here");
    }
    public static int solveRange(float a0, float a1, float a2, float a3, float[] a4, int a5, int a6, int a7) {
        throw new UnsupportedOperationException("RootSolver.solveRange is not available here");
    }
    public static void subdivide(float a0, float[] a1, int a2, float[] a3, int a4, float[] a5, int a6, int a7) {
        throw new UnsupportedOperationException("RootSolver.subdivide is not available here");
    }
}

package com.aspose.slides.internal.rendering;

/** Stand-in for the RootUtils type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RootUtils {
    public static int collectRoots(float[] a0, int a1, int a2, float a3, float a4) {
        throw new UnsupportedOperationException("RootUtils.collectRoots is not available here");
    }
    public static void sortRoots(float[] a0, int a1, int a2) {
        throw new UnsupportedOperationException("RootUtils.sortRoots is not available here");
    }
}

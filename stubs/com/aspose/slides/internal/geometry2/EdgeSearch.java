package com.aspose.slides.internal.geometry2;

/** Stand-in for the EdgeSearch type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class EdgeSearch {
    public static Object findAdjacent(Object a0, Object a1) {
        throw new UnsupportedOperationException("EdgeSearch.findAdjacent is not available here");
    }
    public static Object refine(Object a0, Object a1, int[] a2) {
        throw new UnsupportedOperationException("EdgeSearch.refine is not available here");
    }
}

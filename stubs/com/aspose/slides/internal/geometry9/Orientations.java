package com.aspose.slides.internal.geometry9;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the Orientations type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Orientations {
    public Orientations() {
    }
    public Orientations(Object a0, Object a1) {
    }
    public Orientations(float a0, float a1, float a2, float a3) {
    }
    public static Object Turn;
    public boolean containsPoint(PointF2 a0, float a1) {
        throw new UnsupportedOperationException("Orientations.containsPoint is not available here");
    }
    public PointF2 getEnd() {
        throw new UnsupportedOperationException("Orientations.getEnd is not available here");
    }
    public PointF2 getStart() {
        throw new UnsupportedOperationException("Orientations.getStart is not available here");
    }
    public static Object getTurn(PointF2 a0, PointF2 a1, PointF2 a2) {
        throw new UnsupportedOperationException("Orientations.getTurn is not available here");
    }
    public static Object orientationOf(PointF2 a0, PointF2 a1, PointF2 a2) {
        throw new UnsupportedOperationException("Orientations.orientationOf is not available here");
    }
}

package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the PointD type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class PointD {
    public PointD() {
    }
    public PointD(double a0, double a1) {
    }
    /** A type nested in the stand-in (its callers name it PointD.Translatable). */
    public static class Translatable {
    }
    public NativeColor copy() {
        throw new UnsupportedOperationException("PointD.copy is not available here");
    }
    public PointD getCoordinates() {
        throw new UnsupportedOperationException("PointD.getCoordinates is not available here");
    }
    public float getX() {
        throw new UnsupportedOperationException("PointD.getX is not available here");
    }
    public float getY() {
        throw new UnsupportedOperationException("PointD.getY is not available here");
    }
}

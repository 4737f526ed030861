package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.color.NativeColor;

/** Stand-in for the Location type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Location {
    public Location() {
    }
    public Location(double a0, double a1) {
    }
    public NativeColor copy() {
        throw new UnsupportedOperationException("Location.copy is not available here");
    }
    public static float getX() {
        throw new UnsupportedOperationException("Location.getX is not available here");
    }
    public static float getY() {
        throw new UnsupportedOperationException("Location.getY is not available here");
    }
}

package com.aspose.slides.internal.geometry3;

/** Stand-in for the Location type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class Location {
    public Location() {
    }
    public Location(double a0, double a1) {
    }
    public Object copy() {
        throw new UnsupportedOperationException("Location.copy is not available here");
    }
    public static Object getX() {
        throw new UnsupportedOperationException("Location.getX is not available here");
    }
    public static void getY() {
        throw new UnsupportedOperationException("Location.getY is not available here");
    }
}

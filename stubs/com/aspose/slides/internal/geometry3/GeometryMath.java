package com.aspose.slides.internal.geometry3;

/** Stand-in for the GeometryMath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class GeometryMath {
    public static int addSub(double a0, int a1, int a2) {
        throw new UnsupportedOperationException("GeometryMath.addSub is not available here");
    }
    public static double clamp(double a0, int a1, double a2) {
        throw new UnsupportedOperationException("GeometryMath.clamp is not available here");
    }
    public Object cloneT() {
        throw new UnsupportedOperationException("GeometryMath.cloneT is not available here");
    }
    public static int limit(int a0, double a1, int a2) {
        throw new UnsupportedOperationException("GeometryMath.limit is not available here");
    }
    public static int mulDiv(double a0, int a1, int a2) {
        throw new UnsupportedOperationException("GeometryMath.mulDiv is not available here");
    }
    public static int newValue(double a0, int a1, double a2) {
        throw new UnsupportedOperationException("GeometryMath.newValue is not available here");
    }
    public static int pin(double a0, int a1, int a2) {
        throw new UnsupportedOperationException("GeometryMath.pin is not available here");
    }
}

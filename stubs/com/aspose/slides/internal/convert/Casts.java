package com.aspose.slides.internal.convert;


/** Stand-in for the Casts type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Casts {
    public static <T> T cast(Object a0, Class<T> a1) {
        return a1.cast(a0);
    }
    public static boolean isInstance(Object a0, Class<?> a1) {
        return a1.isInstance(a0);
    }
    public static long toByte(float a0, int a1) {
        throw new UnsupportedOperationException("Casts.toByte is not available here");
    }
    public static int toInt(double a0, int a1) {
        throw new UnsupportedOperationException("Casts.toInt is not available here");
    }
}

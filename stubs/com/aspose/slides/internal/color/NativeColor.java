package com.aspose.slides.internal.color;

/** Stand-in for the NativeColor type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class NativeColor {
    public NativeColor copy() {
        throw new UnsupportedOperationException("NativeColor.copy is not available here");
    }
    public static NativeColor fromArgbValues(int a0, int a1, int a2, int a3) {
        throw new UnsupportedOperationException("NativeColor.fromArgbValues is not available here");
    }
    public static NativeColor knownColor35() {
        throw new UnsupportedOperationException("NativeColor.knownColor35 is not available here");
    }
}

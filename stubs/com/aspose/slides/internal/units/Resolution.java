package com.aspose.slides.internal.units;

/** Stand-in for the Resolution type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Resolution {
    public Resolution() {
    }
    public Resolution(float a0, int a1) {
    }
    public static float getDefaultHorizontal() {
        throw new UnsupportedOperationException("Resolution.getDefaultHorizontal is not available here");
    }
    public static float getDefaultVertical() {
        throw new UnsupportedOperationException("Resolution.getDefaultVertical is not available here");
    }
}

package com.aspose.slides.internal.color2;

/** Stand-in for the ColorUtil type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ColorUtil {
    public static float clamp(float a0) {
        throw new UnsupportedOperationException("ColorUtil.clamp is not available here");
    }
    public static int getChannelCount(int a0) {
        throw new UnsupportedOperationException("ColorUtil.getChannelCount is not available here");
    }
    public static Object getDeviceClassName(int a0) {
        throw new UnsupportedOperationException("ColorUtil.getDeviceClassName is not available here");
    }
    public static boolean isCompatibleSpace(int a0, int a1) {
        throw new UnsupportedOperationException("ColorUtil.isCompatibleSpace is not available here");
    }
    public static boolean isInvertible(float[] a0) {
        throw new UnsupportedOperationException("ColorUtil.isInvertible is not available here");
    }
    public static void normalizeLabV2(float[] a0) {
        throw new UnsupportedOperationException("ColorUtil.normalizeLabV2 is not available here");
    }
    public static float round(float a0) {
        throw new UnsupportedOperationException("ColorUtil.round is not available here");
    }
    public static Object signatureToString(int a0) {
        throw new UnsupportedOperationException("ColorUtil.signatureToString is not available here");
    }
}

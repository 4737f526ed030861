package com.aspose.slides.internal.convert;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.SolidBrush;

/** Stand-in for the Casts type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Casts {
    public static SizeF cast(Blend a0, Class<SolidBrush> a1) {
        throw new UnsupportedOperationException("Casts.cast is not available here");
    }
    public static boolean isInstance(Blend a0, Class<SolidBrush> a1) {
        throw new UnsupportedOperationException("Casts.isInstance is not available here");
    }
    public static long toByte(float a0, int a1) {
        throw new UnsupportedOperationException("Casts.toByte is not available here");
    }
    public static int toInt(double a0, int a1) {
        throw new UnsupportedOperationException("Casts.toInt is not available here");
    }
}

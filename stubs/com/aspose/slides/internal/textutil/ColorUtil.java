package com.aspose.slides.internal.textutil;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the ColorUtil type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ColorUtil {
    public static Color2 adjustBrightness(Object a0, float a1) {
        throw new UnsupportedOperationException("ColorUtil.adjustBrightness is not available here");
    }
}

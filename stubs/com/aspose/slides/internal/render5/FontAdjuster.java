package com.aspose.slides.internal.render5;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.StringFormat;

/** Stand-in for the FontAdjuster type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FontAdjuster {
    public static Font adjust(Font a0, StringFormat a1, int a2) {
        throw new UnsupportedOperationException("FontAdjuster.adjust is not available here");
    }
}

package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's bitmap colour operations ImageOps (not in the tree): written from its caller Shape2,
 *  which recolours a bitmap (a color.Bitmap2) to one colour with a tolerance before saving it as PNG. */
public class ImageOps {
    public static void replaceColor(Object bitmap, Color2 color, int tolerance) {
        throw new UnsupportedOperationException("ImageOps.replaceColor is not available here");
    }
}

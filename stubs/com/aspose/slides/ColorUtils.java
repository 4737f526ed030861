package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's ColorUtils class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorUtils {
    public static Color2 shade(Color2 p0, float p1) {
        throw new UnsupportedOperationException("ColorUtils.shade is not available here");
    }
}

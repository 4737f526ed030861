package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's ColorScheme2 class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorScheme2 {
    public static com.aspose.slides.internal.color.Color2 adjustColor(int p0, Color2 p1) {
        throw new UnsupportedOperationException("ColorScheme2.adjustColor is not available here");
    }
}

package com.aspose.slides;

import com.aspose.slides.internal.color.Bitmap2;

/** Stand-in for the library's BlurFilter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BlurFilter {
    public static void apply(Bitmap2 p0, double p1, int p2) {
        throw new UnsupportedOperationException("BlurFilter.apply is not available here");
    }
    public static void applyBlur(Bitmap2 p0, double p1, int p2) {
        throw new UnsupportedOperationException("BlurFilter.applyBlur is not available here");
    }
    public static void blur(int[] p0, int[] p1, int p2, int p3, double p4, int p5) {
        throw new UnsupportedOperationException("BlurFilter.blur is not available here");
    }
}

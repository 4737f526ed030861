package com.aspose.slides;

/** Stand-in for the library's LineFormatHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineFormatHelper {
    public static void apply(ILineFormat p0, byte p1, boolean p2, GlowAttributes p3) {
        throw new UnsupportedOperationException("LineFormatHelper.apply is not available here");
    }
}

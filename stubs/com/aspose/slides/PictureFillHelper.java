package com.aspose.slides;

/** Stand-in for the library's PictureFillHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PictureFillHelper {
    public static void applyPictureFill(PictureFillFormat p0, long p1, GlowAttributes p2) {
        throw new UnsupportedOperationException("PictureFillHelper.applyPictureFill is not available here");
    }
}

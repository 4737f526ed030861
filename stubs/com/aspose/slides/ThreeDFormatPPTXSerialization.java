package com.aspose.slides;

/** Stand-in for the library's ThreeDFormatPPTXSerialization class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ThreeDFormatPPTXSerialization {
    public static boolean hasFormatting(ThreeDFormat p0, boolean p1) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.hasFormatting is not available here");
    }
    public static void isDefined(Object p0, boolean p1) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.isDefined is not available here");
    }
    public static boolean isNotDefault(ThreeDFormat p0, boolean p1) {
        throw new UnsupportedOperationException("ThreeDFormatPPTXSerialization.isNotDefault is not available here");
    }
}

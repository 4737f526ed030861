package com.aspose.slides;

/** Stand-in for the library's NumberUtil class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class NumberUtil {
    /** Written from PresentationInfo, which maps the package's format type code through it. */
    public static int normalize(int p0, int p1) {
        throw new UnsupportedOperationException("NumberUtil.normalize is not available here");
    }
}

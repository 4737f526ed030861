package com.aspose.slides;

/** Stand-in for the library's TextRangeHelper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextRangeHelper {
    public static String getRangeText(int p0, int p1) {
        throw new UnsupportedOperationException("TextRangeHelper.getRangeText is not available here");
    }
}

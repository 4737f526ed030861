package com.aspose.slides;

/** Stand-in for the library's FontStyleMapper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontStyleMapper {
    public static int getFontIndex(String p0, int p1) {
        throw new UnsupportedOperationException("FontStyleMapper.getFontIndex is not available here");
    }
}

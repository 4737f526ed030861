package com.aspose.slides;

import com.aspose.slides.internal.font7.FontInfo;

/** Stand-in for the library's CachedRunInfo class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CachedRunInfo {
    public CachedRunInfo(FontInfo p0) {
    }
    public void initializeRanges(String p0) {
        throw new UnsupportedOperationException("CachedRunInfo.initializeRanges is not available here");
    }
    public com.aspose.slides.internal.color.SizeF measureChar(char p0, short p1) {
        throw new UnsupportedOperationException("CachedRunInfo.measureChar is not available here");
    }
}

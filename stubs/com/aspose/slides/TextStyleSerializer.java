package com.aspose.slides;

import com.aspose.slides.internal.odf.TextListStyleElement;

/** Stand-in for the library's TextStyleSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextStyleSerializer {
    public static void readTextStyle(ITextStyle p0, TextListStyleElement p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("TextStyleSerializer.readTextStyle is not available here");
    }
    public static Object writeTextStyle(ITextStyle p0, Object p1, PptxSaveContext p2) {
        throw new UnsupportedOperationException("TextStyleSerializer.writeTextStyle is not available here");
    }
}

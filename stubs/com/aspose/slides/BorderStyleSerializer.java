package com.aspose.slides;

import com.aspose.slides.internal.odf.ThemeableLineStyle;

/** Stand-in for the library's BorderStyleSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BorderStyleSerializer {
    public static Object readBorderStyle(StyleList p0, ThemeableLineStyle p1) {
        throw new UnsupportedOperationException("BorderStyleSerializer.readBorderStyle is not available here");
    }
    public static Object writeBorderStyle(StyleList p0, Object p1) {
        throw new UnsupportedOperationException("BorderStyleSerializer.writeBorderStyle is not available here");
    }
}

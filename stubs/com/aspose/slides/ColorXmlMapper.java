package com.aspose.slides;

import com.aspose.slides.internal.odf.NamedValue;

/** Stand-in for the library's ColorXmlMapper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorXmlMapper {
    public static void parse(IColorFormat p0, NamedValue p1) {
        throw new UnsupportedOperationException("ColorXmlMapper.parse is not available here");
    }
}

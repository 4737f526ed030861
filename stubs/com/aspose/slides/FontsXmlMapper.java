package com.aspose.slides;

import com.aspose.slides.internal.odf.FontElementData;

/** Stand-in for the library's FontsXmlMapper class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontsXmlMapper {
    public static void read(IFonts p0, FontElementData p1) {
        throw new UnsupportedOperationException("FontsXmlMapper.read is not available here");
    }
    public static void write(IFonts p0, FontElementData p1) {
        throw new UnsupportedOperationException("FontsXmlMapper.write is not available here");
    }
}

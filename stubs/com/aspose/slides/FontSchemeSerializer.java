package com.aspose.slides;

import com.aspose.slides.internal.odf.FontSchemeData;

/** Stand-in for the library's FontSchemeSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontSchemeSerializer {
    public static void readFontScheme(IFontScheme p0, FontSchemeData p1) {
        throw new UnsupportedOperationException("FontSchemeSerializer.readFontScheme is not available here");
    }
    public static void writeFontScheme(IFontScheme p0, FontSchemeData.FontSchemeAdder p1) {
        throw new UnsupportedOperationException("FontSchemeSerializer.writeFontScheme is not available here");
    }
    /** Writes the scheme's fonts into a fontScheme element that already exists. */
    public static void buildFontScheme(IFontScheme p0, FontSchemeData p1) {
        throw new UnsupportedOperationException("FontSchemeSerializer.buildFontScheme is not available here");
    }
}

package com.aspose.slides.internal.font;

/** Stand-in for the library's FontFamily (internal.font, not in the tree): written from its callers under com/aspose. */
public class FontFamily {
    public FontFamily() {
    }

    public FontFamily(com.aspose.slides.internal.pdfname.MapValue arg0) {
    }
}

package com.aspose.slides.internal.font;

/** Stand-in for the library's FontFactory (internal.font, not in the tree): written from its callers under com/aspose. */
public class FontFactory {
    public static PdfFont create(com.aspose.slides.internal.pdfname.MapValue arg0) {
        throw new UnsupportedOperationException("FontFactory.create is not available here");
    }
}

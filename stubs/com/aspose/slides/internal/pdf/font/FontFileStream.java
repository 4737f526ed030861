package com.aspose.slides.internal.pdf.font;

import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfStream;

/** Stand-in for the library's FontFileStream (internal.pdf.font, not in the tree): written from its callers under com/aspose. A PDF stream holding an embedded font program (CffFontFile, TrueTypeFontFile); each names the descriptor key it is referenced under. */
public abstract class FontFileStream extends PdfStream {
    public FontFileStream(PdfContext context) {
        super(context);
    }

    public abstract String getFontFileKey();
}

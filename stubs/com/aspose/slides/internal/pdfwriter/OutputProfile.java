package com.aspose.slides.internal.pdfwriter;

/**
 * Stand-in for the PDF/A output intent's ICC profile stream (not in the tree): written from its
 * caller PdfCatalog. The sRGB profile data that it embeds does not ship in the tree, so writing it
 * is not available here.
 */
public class OutputProfile extends PdfStream {
    public OutputProfile(PdfContext context) {
        super(context);
    }

    @Override
    public void write(PdfWriter writer) {
        throw new UnsupportedOperationException("the sRGB ICC output profile for PDF/A is not available here");
    }
}

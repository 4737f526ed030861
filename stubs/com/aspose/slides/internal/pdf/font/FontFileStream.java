package com.aspose.slides.internal.pdf.font;

/** Stand-in for the library's FontFileStream (internal.pdf.font, not in the tree): written from its callers under com/aspose. */
public class FontFileStream {
    public FontFileStream() {
    }

    public Object getFontFileKey() {
        throw new UnsupportedOperationException("FontFileStream.getFontFileKey is not available here");
    }

    public Object getReference() {
        throw new UnsupportedOperationException("FontFileStream.getReference is not available here");
    }

    public com.aspose.slides.internal.fileio.Stream getBuffer() {
        throw new UnsupportedOperationException("FontFileStream.getBuffer is not available here");
    }

    public void write(com.aspose.slides.internal.pdfwriter.PdfWriter arg0) {
        throw new UnsupportedOperationException("FontFileStream.write is not available here");
    }

    public FontFileStream(com.aspose.slides.internal.pdfwriter.PdfContext arg0) {
    }

    public void writeExtras(com.aspose.slides.internal.pdfwriter.PdfWriter writer) {
    }

    public Object getDocument() {
        throw new UnsupportedOperationException("FontFileStream.getDocument is not available here");
    }
}

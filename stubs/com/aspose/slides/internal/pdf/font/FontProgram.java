/*
 * Only the constructor does anything: it passes its first four arguments to FontBase and ignores
 * the fifth, and every other method throws UnsupportedOperationException instead of giving font
 * data.
 */
package com.aspose.slides.internal.pdf.font;

/** Stand-in for the library's FontProgram (internal.pdf.font, not in the tree): written from its callers under com/aspose. The composite (types 0 to 2) font that FontBase.create makes. */
public class FontProgram extends FontBase {
    public FontProgram(com.aspose.slides.internal.pdfwriter.PdfContext arg0, int arg1, com.aspose.slides.internal.font7.FontInfo arg2, int arg3, int arg4) {
        super(arg0, arg1, arg2, arg3);
    }

    @Override
    public byte[] getFontBytes() {
        throw new UnsupportedOperationException("FontProgram.getFontBytes is not available here");
    }

    @Override
    public void write(com.aspose.slides.internal.pdfwriter.PdfWriter arg0) {
        throw new UnsupportedOperationException("FontProgram.write is not available here");
    }

    public void writeEncoded(String arg0, com.aspose.slides.internal.pdfwriter.PdfStreamWriter arg1, Object arg2) {
        throw new UnsupportedOperationException("FontProgram.writeEncoded is not available here");
    }

    public String getName() {
        throw new UnsupportedOperationException("FontProgram.getName is not available here");
    }

    public String getCidWidths(int arg0) {
        throw new UnsupportedOperationException("FontProgram.getCidWidths is not available here");
    }

    public boolean encodeCid(String arg0, com.aspose.slides.internal.pdfwriter.PdfStreamWriter arg1, int[] arg2) {
        throw new UnsupportedOperationException("FontProgram.encodeCid is not available here");
    }
}

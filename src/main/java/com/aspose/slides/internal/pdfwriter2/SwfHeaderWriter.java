/*
 * Writes the fixed-layout file header: signature and version, four zero bytes, a frame rectangle
 * spanning the page size, then two single bytes and a 16-bit count of 1.
 */
package com.aspose.slides.internal.pdfwriter2;

public class SwfHeaderWriter extends WriterBase {
    public final void writeHeader(boolean isFastpath, int pageWidth, int pageHeight) {
        // Signature "CWS" or "FWS", then the version byte
        getStream().writeByte((isFastpath ? 67 : 70) & 0xFF);
        getStream().writeByte(87);
        getStream().writeByte(83);
        getStream().writeByte(11);
        getStream().writeInt(0);

        getStream().writeRect(0, pageWidth, 0, pageHeight);

        getStream().writeByte(0);
        getStream().writeByte(24);
        getStream().writeInt16(1);
    }

    public SwfHeaderWriter(SwfDocumentBuilder builder) {
        super(builder);
    }
}

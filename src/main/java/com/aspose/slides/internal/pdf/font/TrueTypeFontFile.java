/*
 * Embedded TrueType font stream linked under /FontFile2; its /Length1 entry points to a separate
 * object that holds the buffer length.
 */
package com.aspose.slides.internal.pdf.font;

import com.aspose.slides.internal.filters.PdfLengthObject;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

public class TrueTypeFontFile extends FontFileStream {
    private PdfLengthObject fontFileStream;

    public TrueTypeFontFile(PdfContext context) {
        super(context);
    }

    @Override
    public void write(PdfWriter writer) {
        // The length object is created here from the buffer length at write time, so writeExtras,
        // which dereferences it, fails if called before write.
        fontFileStream = new PdfLengthObject(getDocument());
        fontFileStream.setLength((int) getBuffer().getLength());
        super.write(writer);
        fontFileStream.write(writer);
    }

    @Override
    public void writeExtras(PdfWriter writer) {
        writer.writeNameValue("/Length1", fontFileStream.getReference());
    }

    @Override
    public String getFontFileKey() {
        return "/FontFile2";
    }
}

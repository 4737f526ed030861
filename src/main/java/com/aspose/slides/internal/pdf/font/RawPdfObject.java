package com.aspose.slides.internal.pdf.font;

import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

/**
 * Wraps a prebuilt string as an indirect object. The content goes to writeRaw unchanged, so it
 * must already be valid PDF syntax.
 */
public class RawPdfObject extends PdfObject {
    private String content;
    public RawPdfObject(PdfContext context, String content) {
        super(context);
        this.content = content;
    }
    @Override
    public void write(PdfWriter writer) {
        writer.writeObjectHeader(this);
        writer.writeRaw(content);
        writer.writeEndObject();
    }
}

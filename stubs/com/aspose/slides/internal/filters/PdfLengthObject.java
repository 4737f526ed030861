package com.aspose.slides.internal.filters;

import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

/** Stand-in for the indirect /Length object of a PDF stream (not in the tree): written from its caller pdfwriter.PdfStream, which sets the length once the data is written and then writes "N 0 obj length endobj". */
public class PdfLengthObject extends PdfObject {
    private int length;

    public PdfLengthObject(PdfContext context) {
        super(context);
    }

    public final void setLength(int value) {
        length = value;
    }

    @Override
    public void write(PdfWriter writer) {
        writer.writeObjectHeader(this);
        writer.writeRaw(Integer.toString(length));
        writer.writeEndObject();
    }
}

package com.aspose.slides.internal.filters;

import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

/** Stand-in for the library's image/codec helper PdfLengthObject (not in the tree): written from its callers under com/aspose. */
public class PdfLengthObject
{
    public PdfLengthObject(PdfContext arg0) {}
    public Object getReference() { throw new UnsupportedOperationException("PdfLengthObject.getReference is not available here"); }
    public void setLength(int arg0) { throw new UnsupportedOperationException("PdfLengthObject.setLength is not available here"); }
    public void write(PdfWriter arg0) { throw new UnsupportedOperationException("PdfLengthObject.write is not available here"); }
}

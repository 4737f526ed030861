package com.aspose.slides.internal.filters;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

/** Stand-in for the library's image/codec helper PdfFilter (not in the tree): written from its callers under com/aspose. */
public class PdfFilter
{
    public void writeFilterEntries(PdfWriter arg0) { throw new UnsupportedOperationException("PdfFilter.writeFilterEntries is not available here"); }
    public Object wrapStream(Stream arg0) { throw new UnsupportedOperationException("PdfFilter.wrapStream is not available here"); }
}

package com.aspose.slides.internal.filters;

import com.aspose.slides.internal.pdfname.PdfName;

/** Stand-in for the library's image/codec helper FilterFactory (not in the tree): written from its callers under com/aspose. */
public class FilterFactory
{
    public Filter create(PdfName arg0) { throw new UnsupportedOperationException("FilterFactory.create is not available here"); }
}

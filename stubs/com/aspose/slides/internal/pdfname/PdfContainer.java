package com.aspose.slides.internal.pdfname;

/** Stand-in for the interface of wrappers around a PDF dictionary (not in the tree): written from its implementers under com/aspose. */
public interface PdfContainer
{
    Operand getDictionary();
}

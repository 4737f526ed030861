package com.aspose.slides.internal.font;

/** Stand-in for the library's PdfFont (internal.font, not in the tree): written from its callers under com/aspose. */
public class PdfFont extends com.aspose.slides.internal.font.FontProgram implements com.aspose.slides.internal.pdfname.OperandSource {
    public com.aspose.slides.internal.pdfname.Operand getOperand() { throw new UnsupportedOperationException("PdfFont.getOperand is not available here"); }
}

package com.aspose.slides.internal.pdfname;

/** Stand-in for the interface of objects backed by a PDF object (not in the tree): written from its implementers under com/aspose. */
public interface OperandSource
{
    Operand getOperand();
}

package com.aspose.slides.internal.pdfname;

/** Stand-in for the interface of objects that give their PDF form (not in the tree): written from its implementers under com/aspose. */
public interface NativeObjectProvider
{
    Operand toNativeObject();
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's CharStringOperand (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CharStringOperand {
    public boolean moveNext() {
        throw new UnsupportedOperationException("CharStringOperand.moveNext is not available here");
    }

    public CharStringOperand(com.aspose.slides.internal.font6.BufferStack arg0) {
    }
}

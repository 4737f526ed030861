package com.aspose.slides.internal.font6;

/** Stand-in for the library's OperandStack (internal.font6, not in the tree): written from its callers under com/aspose. */
public class OperandStack {
    public void push(double arg0) {
        throw new UnsupportedOperationException("OperandStack.push is not available here");
    }
}

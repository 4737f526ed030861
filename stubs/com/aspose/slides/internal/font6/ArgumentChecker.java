package com.aspose.slides.internal.font6;

/** Stand-in for the library's ArgumentChecker (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ArgumentChecker {
    public boolean isValid() {
        throw new UnsupportedOperationException("ArgumentChecker.isValid is not available here");
    }

    public boolean hasOneOperand() {
        throw new UnsupportedOperationException("ArgumentChecker.hasOneOperand is not available here");
    }

    public boolean hasOperands(int arg0) {
        throw new UnsupportedOperationException("ArgumentChecker.hasOperands is not available here");
    }

    public boolean hasTwoOperands() {
        throw new UnsupportedOperationException("ArgumentChecker.hasTwoOperands is not available here");
    }
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's ArgumentChecker (internal.font6, not in the tree): tells whether the operand stack holds the operands that an operator needs; written from its callers under com/aspose. */
public class ArgumentChecker {
    private final PsStack stack;

    public ArgumentChecker(PsStack stack) {
        this.stack = stack;
    }

    public boolean isValid() {
        return stack.size() >= 1;
    }

    public boolean hasOneOperand() {
        return stack.size() >= 1;
    }

    public boolean hasTwoOperands() {
        return stack.size() >= 2;
    }

    public boolean hasOperands(int count) {
        return stack.size() >= count;
    }
}

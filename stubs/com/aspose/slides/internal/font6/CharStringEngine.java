package com.aspose.slides.internal.font6;

/**
 * Stand-in for the library's CharStringEngine (internal.font6, not in the tree): the receiver of the keywords that a
 * font program interpreter reads, working on the operand stack of its FontContext; written from its callers under
 * com/aspose.
 */
public abstract class CharStringEngine {
    private final FontContext context;

    public CharStringEngine(FontContext context) {
        this.context = context;
    }

    public final FontContext getContext() {
        return context;
    }

    public final PsStack getOperandStack() {
        return context.getOperandStack();
    }

    /** Handles one keyword with the operands on the stack. */
    public abstract void readKey(String keyword);
}

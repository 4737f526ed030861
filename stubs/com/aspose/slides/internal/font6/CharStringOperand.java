package com.aspose.slides.internal.font6;

/**
 * Stand-in for the library's CharStringOperand (internal.font6, not in the tree): a cursor over the bytes of a font
 * program (a BufferStack); position is the byte of the current instruction, and the subclass's readers move it past
 * the operand bytes that they consume. Written from its callers under com/aspose.
 */
public abstract class CharStringOperand {
    protected final BufferStack stack;
    protected int position = -1;

    public CharStringOperand(BufferStack stack) {
        this.stack = stack;
    }

    /** Steps to the next instruction byte; false at the end of the current segment. */
    public boolean moveNext() {
        position++;
        return position < stack.getCurrentLength();
    }
}

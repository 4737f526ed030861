package com.aspose.slides.internal.font6;

/** Stand-in for the library's InstructionStream (internal.font6, not in the tree): written from its callers under com/aspose. */
public class InstructionStream extends com.aspose.slides.internal.font6.GuideValue {
    public int getStart() {
        throw new UnsupportedOperationException("InstructionStream.getStart is not available here");
    }

    public boolean getEnd() {
        throw new UnsupportedOperationException("InstructionStream.getEnd is not available here");
    }

    public byte getByte(int arg0) {
        throw new UnsupportedOperationException("InstructionStream.getByte is not available here");
    }

    public InstructionStream(byte[] arg0) {
    }

    public byte[] getBytes() {
        throw new UnsupportedOperationException("InstructionStream.getBytes is not available here");
    }

    public InstructionStream(Object arg0, int arg1, int arg2) {
    }
}

package com.aspose.slides.internal.jpeg;

/** Stand-in for the library's image/codec helper EncoderState (not in the tree): written from its callers under com/aspose. */
public class EncoderState
{
    public Object getFrame() { throw new UnsupportedOperationException("EncoderState.getFrame is not available here"); }
    public Object getQuantTables() { throw new UnsupportedOperationException("EncoderState.getQuantTables is not available here"); }
}

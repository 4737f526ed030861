package com.aspose.slides.internal.jpegcodec;

/** Stand-in for the library's image/codec helper RunResult (not in the tree): written from its callers under com/aspose. */
public class RunResult
{
    public int getWidth() { throw new UnsupportedOperationException("RunResult.getWidth is not available here"); }
    public int getHeight() { throw new UnsupportedOperationException("RunResult.getHeight is not available here"); }
    public Object getWriter() { throw new UnsupportedOperationException("RunResult.getWriter is not available here"); }
}

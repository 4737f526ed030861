package com.aspose.slides.internal.pipeline;

/** Stand-in for the library's image/codec helper DataSource (not in the tree): written from its callers under com/aspose. */
public class DataSource
{
    public Object getBuffer() { throw new UnsupportedOperationException("DataSource.getBuffer is not available here"); }
}

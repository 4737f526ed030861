package com.aspose.slides.internal.holders;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's image/codec helper StreamHolder (not in the tree): written from its callers under com/aspose. */
public class StreamHolder
{
    public StreamHolder(Stream arg0) {}
}

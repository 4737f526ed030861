package com.aspose.slides.internal.holders;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.icc.IccProfile;

/** Stand-in for the library's image/codec helper StreamHolder (not in the tree): written from its callers under com/aspose. It holds an ICC profile's stream, as icc.IccProfile does. */
public class StreamHolder extends IccProfile
{
    public StreamHolder(Stream arg0) { super(arg0); }
}

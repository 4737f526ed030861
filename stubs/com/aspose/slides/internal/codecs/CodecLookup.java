package com.aspose.slides.internal.codecs;

import com.aspose.slides.internal.metafile4.EncoderSettings;
import com.aspose.slides.internal.metafile4.ImageFormatType;

/** Stand-in for the library's image/codec helper CodecLookup (not in the tree): written from its callers under com/aspose. */
public class CodecLookup
{
    public static EncoderSettings getEncoder(ImageFormatType arg0) { throw new UnsupportedOperationException("CodecLookup.getEncoder is not available here"); }
}

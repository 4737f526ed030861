package com.aspose.slides.internal.codecs;

import com.aspose.slides.internal.metafile4.EncoderSettings;
import com.aspose.slides.internal.metafile4.ImageFormatType;

/** Stand-in for the library's image/codec helper ImageCodecs (not in the tree): written from its callers under com/aspose. */
public class ImageCodecs
{
    public static EncoderSettings findEncoder(ImageFormatType arg0) { throw new UnsupportedOperationException("ImageCodecs.findEncoder is not available here"); }
}

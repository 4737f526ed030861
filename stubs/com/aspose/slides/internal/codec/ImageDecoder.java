package com.aspose.slides.internal.codec;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ConversionContext;

/** Stand-in for the library's image/codec helper ImageDecoder (not in the tree): written from its callers under com/aspose. */
public interface ImageDecoder
{
    void decode(Rectangle region, ConversionContext conversion, BytePixelSink sink);
    void decodeFrame(Rectangle region, IntPixelSink sink);
    boolean canDecode();
}

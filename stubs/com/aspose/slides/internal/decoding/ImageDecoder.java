package com.aspose.slides.internal.decoding;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ConversionContext;

/** Stand-in for the library's image/codec helper ImageDecoder (not in the tree): written from its callers under com/aspose. */
public interface ImageDecoder
{
    boolean isProgressive();
    void prepare(Rectangle bounds, ConversionContext context, ProgressListener progressListener);
    void decode(Rectangle bounds, PixelBuffer bufferData);
}

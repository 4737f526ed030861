package com.aspose.slides.internal.decoding;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.imaging.ConversionContext;

/** Stand-in for the library's image/codec helper ImageDecoder (not in the tree): written from its callers under com/aspose. */
public interface ImageDecoder
{
    default void load(BinaryReader arg0) { throw new UnsupportedOperationException("ImageDecoder.load is not available here"); }
    default Rectangle getImage() { throw new UnsupportedOperationException("ImageDecoder.getImage is not available here"); }
    default float getDpiX() { throw new UnsupportedOperationException("ImageDecoder.getDpiX is not available here"); }
    default float getDpiY() { throw new UnsupportedOperationException("ImageDecoder.getDpiY is not available here"); }
    boolean isProgressive();
    void prepare(Rectangle bounds, ConversionContext context, ProgressListener progressListener);
    void decode(Rectangle bounds, PixelBuffer bufferData);
}

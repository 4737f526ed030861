package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.imagedata.ImageData;

/** Stand-in for the library's image/codec helper ImageOptionsBase (not in the tree): written from its callers under com/aspose. */
public class ImageOptionsBase
{
    public ImageInfo getImageInfo() { throw new UnsupportedOperationException("ImageOptionsBase.getImageInfo is not available here"); }
    public ImageData createImageData() { throw new UnsupportedOperationException("ImageOptionsBase.createImageData is not available here"); }
}

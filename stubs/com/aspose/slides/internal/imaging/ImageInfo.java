package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.imaging5.ImageInfo;

/** Stand-in for the library's image/codec helper ImageInfo (not in the tree): written from its callers under com/aspose. */
public class ImageInfo extends ImageInfo
{
    public Object getWidth() { throw new UnsupportedOperationException("ImageInfo.getWidth is not available here"); }
    public Object getHeight() { throw new UnsupportedOperationException("ImageInfo.getHeight is not available here"); }
    public Object getPixelWidth() { throw new UnsupportedOperationException("ImageInfo.getPixelWidth is not available here"); }
    public Object getPixelHeight() { throw new UnsupportedOperationException("ImageInfo.getPixelHeight is not available here"); }
}

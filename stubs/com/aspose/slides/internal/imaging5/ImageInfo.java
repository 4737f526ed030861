package com.aspose.slides.internal.imaging5;

import com.aspose.slides.internal.imaging.ImageInfo;

/** Stand-in for the library's image/codec helper ImageInfo (not in the tree): written from its callers under com/aspose. */
public class ImageInfo extends ImageInfo
{
    public static ImageInfo createImageInfo(int arg0, int arg1, double arg2, double arg3) { throw new UnsupportedOperationException("ImageInfo.createImageInfo is not available here"); }
    public static ImageInfo createImageInfo(int arg0, int arg1, float arg2, float arg3) { throw new UnsupportedOperationException("ImageInfo.createImageInfo is not available here"); }
    public static Object createImageInfoWithBounds(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) { throw new UnsupportedOperationException("ImageInfo.createImageInfoWithBounds is not available here"); }
}

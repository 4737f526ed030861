package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper ImageCodecInfo (not in the tree): written from its callers under com/aspose. */
public class ImageCodecInfo
{
    public static ImageCodecInfo[] getImageEncoders() { throw new UnsupportedOperationException("ImageCodecInfo.getImageEncoders is not available here"); }
    public String getMimeType() { throw new UnsupportedOperationException("ImageCodecInfo.getMimeType is not available here"); }
}

package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image/codec helper ImageKey (not in the tree): written from its callers under com/aspose. */
public class ImageKey
{
    public static ImageKey fromBytes(byte[] arg0) { throw new UnsupportedOperationException("ImageKey.fromBytes is not available here"); }
    public static ImageKey combine(ImageKey arg0, ShadeKey arg1) { throw new UnsupportedOperationException("ImageKey.combine is not available here"); }
}

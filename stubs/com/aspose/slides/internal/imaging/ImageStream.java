package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper ImageStream (not in the tree): written from its callers under com/aspose. */
public class ImageStream
{
    public void dispose() { throw new UnsupportedOperationException("ImageStream.dispose is not available here"); }
}

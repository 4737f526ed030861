package com.aspose.slides.internal.imageinfo;

/** Stand-in for the library's image/codec helper ImageInfoReader (not in the tree): written from its callers under com/aspose. */
public class ImageInfoReader
{
    public ImageInfoReader(byte[] arg0) {}
    public int getType() { throw new UnsupportedOperationException("ImageInfoReader.getType is not available here"); }
    public Object getImageSize() { throw new UnsupportedOperationException("ImageInfoReader.getImageSize is not available here"); }
    public Object getFrameInfo() { throw new UnsupportedOperationException("ImageInfoReader.getFrameInfo is not available here"); }
    public int getDpi() { throw new UnsupportedOperationException("ImageInfoReader.getDpi is not available here"); }
}

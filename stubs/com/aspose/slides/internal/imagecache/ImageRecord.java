package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image/codec helper ImageRecord (not in the tree): written from its callers under com/aspose. */
public class ImageRecord
{
    public boolean isEncoded() { throw new UnsupportedOperationException("ImageRecord.isEncoded is not available here"); }
    public byte[] getEncodedBytes() { throw new UnsupportedOperationException("ImageRecord.getEncodedBytes is not available here"); }
    public Object getImage() { throw new UnsupportedOperationException("ImageRecord.getImage is not available here"); }
    public boolean isCacheable() { throw new UnsupportedOperationException("ImageRecord.isCacheable is not available here"); }
}

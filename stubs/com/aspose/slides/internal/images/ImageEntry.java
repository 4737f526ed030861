package com.aspose.slides.internal.images;

/** Stand-in for the library's image/codec helper ImageEntry (not in the tree): written from its callers under com/aspose. */
public class ImageEntry
{
    public boolean isOpen() { throw new UnsupportedOperationException("ImageEntry.isOpen is not available here"); }
    public Object getStream() { throw new UnsupportedOperationException("ImageEntry.getStream is not available here"); }
}

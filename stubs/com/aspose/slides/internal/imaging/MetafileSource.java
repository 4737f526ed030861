package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper MetafileSource (not in the tree): written from its callers under com/aspose. */
public class MetafileSource
{
    public Object toImageInfo() { throw new UnsupportedOperationException("MetafileSource.toImageInfo is not available here"); }
}

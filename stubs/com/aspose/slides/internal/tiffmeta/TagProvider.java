package com.aspose.slides.internal.tiffmeta;

/** Stand-in for the library's image/codec helper TagProvider (not in the tree): written from its callers under com/aspose. */
public class TagProvider
{
    public Object getFirstTags() { throw new UnsupportedOperationException("TagProvider.getFirstTags is not available here"); }
    public Object getSecondTags() { throw new UnsupportedOperationException("TagProvider.getSecondTags is not available here"); }
}

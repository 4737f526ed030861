package com.aspose.slides.internal.imaging_text;

/** Stand-in for the library's image/codec helper ResourceLocator (not in the tree): written from its callers under com/aspose. */
public class ResourceLocator
{
    public ResourceLocator(String arg0) {}
}

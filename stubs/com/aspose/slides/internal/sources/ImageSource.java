package com.aspose.slides.internal.sources;

/** Stand-in for the library's image/codec helper ImageSource (not in the tree): written from its callers under com/aspose. */
public class ImageSource
{
}

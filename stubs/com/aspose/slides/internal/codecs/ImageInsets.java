package com.aspose.slides.internal.codecs;

/** Stand-in for the library's image/codec helper ImageInsets (not in the tree): written from its callers under com/aspose. */
public class ImageInsets
{
    public ImageInsets(double arg0, double arg1, double arg2, double arg3) {}
}

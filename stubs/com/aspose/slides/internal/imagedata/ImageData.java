package com.aspose.slides.internal.imagedata;

/** Stand-in for the library's image/codec helper ImageData (not in the tree): written from its callers under com/aspose. */
public class ImageData
{
}

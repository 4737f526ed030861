package com.aspose.slides.internal.pixels;

/** Stand-in for the library's image/codec helper ResultWriter (not in the tree): written from its callers under com/aspose. */
public class ResultWriter
{
}

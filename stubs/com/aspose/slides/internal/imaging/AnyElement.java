package com.aspose.slides.internal.imaging;

/** Stand-in for the library's colour model handle of the Android bitmap image (not in the tree): the same thing as imaging4.AnyElement, which RasterImage names. */
public class AnyElement extends com.aspose.slides.internal.imaging4.AnyElement
{
}

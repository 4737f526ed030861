package com.aspose.slides.internal.jpegformat;

/** Stand-in for the library's JPEG constants (not in the tree): written from its callers under com/aspose. */
public class JpegConstants
{
    public static final int MAX_COMPONENTS = 4;
}

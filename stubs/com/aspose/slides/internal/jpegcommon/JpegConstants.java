package com.aspose.slides.internal.jpegcommon;

/** Stand-in for the library's image/codec helper JpegConstants (not in the tree): written from its callers under com/aspose. */
public class JpegConstants
{
    public static final int MAX_COMPONENT_INDEX = 0;
    public static final int MAX_TABLES = 0;
    public static final int BLOCK_SIZE = 0;
}

package com.aspose.slides.internal.jpegcommon;

/** Stand-in for the library's JPEG constants (not in the tree): written from its callers under com/aspose. */
public class JpegConstants
{
    public static final int BLOCK_SIZE = 64;
    /** A JPEG frame has at most 4 components (ids 0..3 after mapping) and 4 tables of a kind. */
    public static final int MAX_COMPONENT_INDEX = 3;
    public static final int MAX_TABLES = 4;
}

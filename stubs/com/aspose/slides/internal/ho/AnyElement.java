package com.aspose.slides.internal.ho;

/** Stand-in for the library's JPEG decoder constants (not in the tree): written from its callers under com/aspose. */
public class AnyElement
{
    public static final int BLOCK_SIZE = 64;
    public static final int MAX_COMPONENTS = 4;
}

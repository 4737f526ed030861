package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's image/codec helper ResourceLoader (not in the tree): written from its callers under com/aspose. */
public class ResourceLoader
{
    public static Stream load(String arg0) { throw new UnsupportedOperationException("ResourceLoader.load is not available here"); }
    public static Stream getResourceStream(String arg0) { throw new UnsupportedOperationException("ResourceLoader.getResourceStream is not available here"); }
}

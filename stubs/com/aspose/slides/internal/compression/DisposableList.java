package com.aspose.slides.internal.compression;

/** Stand-in for the library's image/codec helper DisposableList (not in the tree): written from its callers under com/aspose. */
public class DisposableList
{
    public void dispose() { throw new UnsupportedOperationException("DisposableList.dispose is not available here"); }
}

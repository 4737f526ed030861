package com.aspose.slides.internal.compression;

/** Stand-in for the library's image/codec helper DisposableList (not in the tree): written from its callers under com/aspose. A font loader that keeps what it loads for disposal (measure.LayoutMeasurer hands it to FontResolver.resolveFont). */
public class DisposableList extends FontLoader
{
    public void dispose() { throw new UnsupportedOperationException("DisposableList.dispose is not available here"); }
}

package com.aspose.slides.internal.wmf.objects;

/** Stand-in for the metafile library's BitmapInfoHeaderReader (not in the tree): written from its callers under com/aspose. */
public class BitmapInfoHeaderReader extends WmfObjectReader {
}

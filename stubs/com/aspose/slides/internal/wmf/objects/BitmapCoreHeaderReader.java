package com.aspose.slides.internal.wmf.objects;

/** Stand-in for the metafile library's BitmapCoreHeaderReader (not in the tree): written from its callers under com/aspose. */
public class BitmapCoreHeaderReader extends WmfObjectReader {
}

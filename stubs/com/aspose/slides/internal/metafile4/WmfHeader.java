package com.aspose.slides.internal.metafile4;

/** Stand-in for the metafile library's header of a WMF image as the image layer describes it (plain fields), not in the tree: written from its callers under com/aspose. */
public class WmfHeader {
    public int flags;
    public int firstIndex;
    public int depth;
    public int lastIndex;
    public float widthMm;
    public float heightMm;
    public int kind;
    public int size;
    public int version;
    public int fileSize;
    public int reserved;
    public int reserved2;
}

package com.aspose.slides.internal.metafile4;

/** Stand-in for the metafile library's header of an EMF image as the image layer describes it (plain fields), not in the tree: written from its callers under com/aspose. */
public class EmfHeader {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int kind;
    public int headerSize;
    public float widthMm;
    public float heightMm;
    public int reserved;
    public int reserved2;
    public int paletteSize;
    public int totalSize;
    public MetafileHeader header;
}

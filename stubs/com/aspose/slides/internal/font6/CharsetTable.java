package com.aspose.slides.internal.font6;

/** Stand-in for the library's CharsetTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CharsetTable {
    public int[] glyphIds;

    public int[] sids;
}

package com.aspose.slides.internal.font2;

/** Stand-in for the library's GlyphTable (internal.font2, not in the tree): written from its callers under com/aspose. */
public class GlyphTable {
    public static Object GlyphTableBuilder;

    public Object getEntry(int arg0) {
        throw new UnsupportedOperationException("GlyphTable.getEntry is not available here");
    }
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's PostTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class PostTable extends FontTable4 {
    public PostTable(com.aspose.slides.internal.font6.FontReader arg0, com.aspose.slides.internal.font6.TrueTypeFont arg1) {
        super(arg0, arg1);
    }

    public PostTable(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
        super(arg0, arg1, arg2, arg3);
    }

    public int getGlyphIndex(String arg0) {
        throw new UnsupportedOperationException("PostTable.getGlyphIndex is not available here");
    }
}

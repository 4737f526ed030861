package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyfTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class GlyfTable extends FontTable4 {
    public GlyfTable(com.aspose.slides.internal.font6.FontReader arg0, com.aspose.slides.internal.font6.TrueTypeFont arg1) {
        super(arg0, arg1);
    }

    public GlyfTable(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
        super(arg0, arg1, arg2, arg3);
    }

    public boolean contains(com.aspose.slides.internal.font6.ShapeGroupMetrics arg0) {
        throw new UnsupportedOperationException("GlyfTable.contains is not available here");
    }

    public int getGlyphIndex(com.aspose.slides.internal.font6.ShapeGroupMetrics arg0) {
        throw new UnsupportedOperationException("GlyfTable.getGlyphIndex is not available here");
    }

    public void encodeGlyphData(com.aspose.slides.internal.font6.ShapeGroupMetrics arg0, byte[][] arg1, boolean[] arg2) {
        throw new UnsupportedOperationException("GlyfTable.encodeGlyphData is not available here");
    }

    public ShapeGroupMetrics getGlyphMetrics(int arg0) {
        throw new UnsupportedOperationException("GlyfTable.getGlyphMetrics is not available here");
    }

    public void renderGlyph(int arg0, com.aspose.slides.internal.font6.ObserverList arg1) {
        throw new UnsupportedOperationException("GlyfTable.renderGlyph is not available here");
    }

    private final java.util.List<TableNode> directory = new java.util.ArrayList<TableNode>();

    public java.util.List<TableNode> getDirectory() {
        return directory;
    }
}

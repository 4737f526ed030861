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

    public Object getGlyphMetrics(int arg0) {
        throw new UnsupportedOperationException("GlyfTable.getGlyphMetrics is not available here");
    }

    public void renderGlyph(int arg0, com.aspose.slides.internal.font6.ObserverList arg1) {
        throw new UnsupportedOperationException("GlyfTable.renderGlyph is not available here");
    }

    public Object getDirectory() {
        throw new UnsupportedOperationException("GlyfTable.getDirectory is not available here");
    }
}

package com.aspose.slides.internal.geometry3;

/** Stand-in for the GlyphMetrics type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GlyphMetrics extends LayoutNode {
    public GlyphMetrics() {
    }
    public GlyphMetrics(char a0, ShapeStyle a1, com.aspose.slides.internal.font6.Interpreter a2) {
    }
    public double getCharCode() {
        throw new UnsupportedOperationException("GlyphMetrics.getCharCode is not available here");
    }
    public Extents getExtents() {
        throw new UnsupportedOperationException("GlyphMetrics.getExtents is not available here");
    }
    public int getOffset() {
        throw new UnsupportedOperationException("GlyphMetrics.getOffset is not available here");
    }
    public PathBuilder getPath() {
        throw new UnsupportedOperationException("GlyphMetrics.getPath is not available here");
    }
    public Object getSize() {
        throw new UnsupportedOperationException("GlyphMetrics.getSize is not available here");
    }
    public ShapeStyle getStyle() {
        throw new UnsupportedOperationException("GlyphMetrics.getStyle is not available here");
    }
    public Object setLocation(Location a0) {
        throw new UnsupportedOperationException("GlyphMetrics.setLocation is not available here");
    }
}

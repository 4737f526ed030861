package com.aspose.slides.internal.font6;

/** Stand-in for the library's GlyphMap (internal.font6, not in the tree): written from its callers under com/aspose. */
public class GlyphMap implements MetricsProvider {
    public GlyphMap(com.aspose.slides.internal.font6.FontReader arg0) {
    }

    public Object put(com.aspose.slides.internal.font6.IntToken arg0, com.aspose.slides.internal.font6.IntToken arg1, short arg2) {
        throw new UnsupportedOperationException("GlyphMap.put is not available here");
    }

    public void add(com.aspose.slides.internal.font7.GlyphMetrics arg0) {
        throw new UnsupportedOperationException("GlyphMap.add is not available here");
    }

    public void addNoAdvance(com.aspose.slides.internal.font7.GlyphMetrics arg0) {
        throw new UnsupportedOperationException("GlyphMap.addNoAdvance is not available here");
    }

    @Override
    public ExecutionState getKerning() {
        throw new UnsupportedOperationException("GlyphMap.getKerning is not available here");
    }

    @Override
    public double getGlyphAdvance(GlyphKey glyph) {
        throw new UnsupportedOperationException("GlyphMap.getGlyphAdvance is not available here");
    }

    @Override
    public double scale(double value) {
        throw new UnsupportedOperationException("GlyphMap.scale is not available here");
    }

    @Override
    public long getFlags() {
        throw new UnsupportedOperationException("GlyphMap.getFlags is not available here");
    }

    @Override
    public double getKerningPair(GlyphKey first, GlyphKey second) {
        throw new UnsupportedOperationException("GlyphMap.getKerningPair is not available here");
    }
}

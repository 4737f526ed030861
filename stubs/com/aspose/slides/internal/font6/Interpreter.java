package com.aspose.slides.internal.font6;

/** Stand-in for the library's Interpreter (internal.font6, not in the tree): written from its callers under com/aspose. */
public class Interpreter {
    public int getMode() {
        throw new UnsupportedOperationException("Interpreter.getMode is not available here");
    }

    public MetricsProvider getProvider() {
        throw new UnsupportedOperationException("Interpreter.getProvider is not available here");
    }

    public com.aspose.slides.internal.font6.ShapeGroupMetrics getMetrics(com.aspose.slides.internal.font6.GlyphKey arg0) {
        throw new UnsupportedOperationException("Interpreter.getMetrics is not available here");
    }

    public Object getKerningTable() {
        throw new UnsupportedOperationException("Interpreter.getKerningTable is not available here");
    }

    public WeakCharacterMapper getCharMap() {
        throw new UnsupportedOperationException("Interpreter.getCharMap is not available here");
    }

    public String getName() {
        throw new UnsupportedOperationException("Interpreter.getName is not available here");
    }
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's MetricsProvider (internal.font6, not in the tree): written from its callers under com/aspose. */
public interface MetricsProvider {
    com.aspose.slides.internal.font6.ExecutionState getKerning();

    double getGlyphAdvance( com.aspose.slides.internal.font6.GlyphKey glyph);

    double scale( double value);

    long getFlags();

    double getKerningPair( com.aspose.slides.internal.font6.GlyphKey first, com.aspose.slides.internal.font6.GlyphKey second);

    /** The provider's default state; the same as getKerning() (FontMetrics gives its program default there). */
    default com.aspose.slides.internal.font6.ExecutionState getDefault() {
        return getKerning();
    }
}

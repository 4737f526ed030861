/*
 * Built over a text segment through the kerning-metrics base class, it answers each glyph-width
 * query with the inherited charAdvance value for the character alone, ignoring the font handle,
 * sizes, bidi level and bounds passed to measureGlyph.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.fontdata.FontHandle;
import com.aspose.slides.internal.metrics2.KerningMetrics;
import com.aspose.slides.internal.metrics2.MetricsOptions;
import com.aspose.slides.internal.metrics2.TextSegment;

public class GlyphWidthMeasurer extends KerningMetrics {
    public GlyphWidthMeasurer(TextSegment segment, MetricsOptions options) {
        super(segment, options);
    }

    @Override
    public float measureGlyph(FontHandle font, char glyph, float fontSize, float bidiLevel, float emSize, SizeF bounds) {
        return charAdvance(glyph);
    }
}

/*
 * Answers each glyph-width query with the inherited charWidth value for the character alone, so
 * the font handle, font size, bidi level, em size and bounds passed to measureGlyph never change
 * the result.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.fontdata.FontHandle;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.metrics2.CharMetrics;
import com.aspose.slides.internal.metrics2.MetricsOptions;

public class CharWidthMeasurer extends CharMetrics {
    public CharWidthMeasurer(FontInfo info, MetricsOptions options) {
        super(info, options);
    }

    @Override
    public float measureGlyph(FontHandle font, char glyph, float fontSize, float bidiLevel, float emSize, SizeF bounds) {
        return charWidth(glyph);
    }
}

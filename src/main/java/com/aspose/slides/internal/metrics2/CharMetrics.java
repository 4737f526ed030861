/*
 * Measures text through a FontInfo: whole strings go straight to its line measurement, single
 * characters use its character width plus optional spacing, and kerning is always zero. Subclasses
 * still have to supply measureGlyph.
 */
package com.aspose.slides.internal.metrics2;

import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.ms.System.CharHelper2;

public abstract class CharMetrics implements TextMeasurer
{
    private final FontInfo fontInfo;
    private final MetricsOptions metricRules;

    /**
     * Non-whitespace characters get an extra 0.022 times the font size when spacing is enabled and
     * the style's lowest bit is clear; for example, size 20 adds 0.44.
     */
    public final float charWidth(char c)
    {
        float e = 0;
        if (!CharHelper2.isWhiteSpace(c)) {
            if (metricRules.isSpacingEnabled()) {
                int style = fontInfo.getFont().getStyle();

                // Extra spacing applies only when the lowest style bit is clear
                if ((style & 1) == 0)
                    e = fontInfo.getSize() * 0.022f;
            }
        }
        return fontInfo.getCharWidth(c) + e;
    }

    @Override
    public final float kerning(char c, char c1)
    {
        return 0;
    }

    @Override
    public final float measure(String s)
    {
        return fontInfo.measureLine(s).getWidth();
    }

    public final FontInfo getFont() {
        return fontInfo;
    }

    protected CharMetrics(FontInfo font, MetricsOptions rules)
    {
        this.fontInfo = font;
        metricRules = rules;
    }

    public final MetricsOptions getRules() {
        return this.metricRules;
    }
}

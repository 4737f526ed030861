/*
 * Measures text from the glyph data in a TextSegment. Each character is mapped to a glyph, its
 * advance is scaled from font units, and kern pairs between neighbours are subtracted while
 * summing a string. Subclasses still supply measureGlyph.
 */
package com.aspose.slides.internal.metrics2;

import com.aspose.slides.internal.fontdata.GlyphInfo;
import com.aspose.slides.internal.fontdata.KernPair;
import com.aspose.slides.ms.System.CharHelper2;

public abstract class KerningMetrics implements TextMeasurer
{
    private final TextSegment fontSegment;
    private final MetricsOptions settings;

    /**
     * Converts font units to output units: if this returns 0.012, a 500-unit advance becomes 6.
     */
    protected final float getEmScale()
    {
        return settings.explosion / fontSegment.font().getUnitsPerEm();
    }

    /**
     * Falls back to the whole explosion value when no glyph is found or the glyph has no advance.
     */
    public final float charAdvance(char c)
    {
        GlyphInfo glyph = lookupGlyph(c);
        return glyph != null && glyph.hasAdvance()
                ? glyph.getAdvance() * getEmScale()
                : settings.explosion;
    }

    @Override
    public final float kerning(char a, char b)
    {
        KernPair pair = fontSegment.findPair(
                lookupGlyph(a),
                lookupGlyph(b)
        );
        return pair == null
                ? 0
                : pair.getKerning() * getEmScale();
    }

    @Override
    public final float measure(String s)
    {
        float w = 0;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            w += charAdvance(ch);
            // Kerning only applies between a character and its predecessor, so the first character
            // adds its advance alone.
            if (i > 0)
                w -= kerning(s.charAt(i - 1), ch);
        }
        return w;
    }

    /**
     * Creates metrics for the given segment using the given options.
     */
    protected KerningMetrics(
            TextSegment FontSegment,
            MetricsOptions Settings)
    {
        this.fontSegment = FontSegment;
        this.settings = Settings;
    }

    protected final GlyphInfo lookupGlyph(char c)
    {
        GlyphInfo glyph = fontSegment.findRun(CharHelper2.toString(c));
        return glyph == null ? fontSegment.getGlyph() : glyph;
    }
}

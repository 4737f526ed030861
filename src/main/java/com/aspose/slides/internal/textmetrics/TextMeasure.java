/*
 * Builds a prefix-sum table of character advance widths for a string, so any range width is one
 * subtraction and a line break is found by a forward scan. Each character takes the fallback
 * font's glyph advance when found, otherwise the primary font's, otherwise a space width. Tabs and
 * identifier-ignorable characters count as zero width. Widths are scaled from the font file's
 * units to the requested font size.
 */
package com.aspose.slides.internal.textmetrics;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.font5.FontFile;
import com.aspose.slides.internal.font5.GlyphMap;
import com.aspose.slides.internal.font5.GlyphMetrics;
import com.aspose.slides.internal.fonts2.LoadedFont;
import com.aspose.slides.internal.units.Scaling;

public class TextMeasure implements TextMeasurer {
    /**
     * Holds the requested font size, the font file's size used for scaling, the glyph map and a
     * space width.
     */
    private class FontMetrics {
        private final float baseline;
        private final float size;
        private final GlyphMap glyphs;
        private final float spaceWidth;

        public FontMetrics(Font font) {
            this.baseline = font.getSize();
            FontFile file = ((LoadedFont) font.getHandle()).getFont();
            this.size = file.getSize();
            this.glyphs = file.getGlyphMap();
            GlyphMetrics metrics = glyphs.getDefaultGlyph();
            // With no default glyph the space character's glyph is tried; if neither exists the
            // space width is 0.
            if (metrics == null) {
                metrics = glyphs.findGlyph(32);
            }
            this.spaceWidth = (metrics != null) ? scaledWidth(baseline, size, metrics) : 0;
        }
    }

    private final String text;
    private final FontMetrics primaryFont;
    private final FontMetrics secondaryFont;
    // offsets[i] holds the width of the first i characters
    private final float[] offsets;

    private float charWidth(char ch) {
        if (ch == '\t' || Character.isIdentifierIgnorable(ch)) {
            return 0;
        }

        FontMetrics fallbackFont = secondaryFont;
        if (fallbackFont != null && fallbackFont.glyphs != null) {
            GlyphMetrics data = fallbackFont.glyphs.findGlyph(ch);
            if (data != null) {
                return scaledWidth(fallbackFont.baseline, fallbackFont.size, data);
            }
        }

        if (primaryFont.glyphs != null) {
            GlyphMetrics data = primaryFont.glyphs.findGlyph(ch);
            if (data != null) {
                return scaledWidth(primaryFont.baseline, primaryFont.size, data);
            }
        }

        // An unmapped character takes the fallback font's space width, or the primary font's when
        // no fallback was given.
        return (fallbackFont != null ? fallbackFont : primaryFont).spaceWidth;
    }

    private float scaledWidth(float baseline, float size, GlyphMetrics data) {
        return Scaling.scale(baseline, size, data.getAdvanceWidth());
    }

    @Override
    public float getWidth(int start, int end) {
        // Example: with offsets {0, 5, 12, 20}, getWidth(1, 3) is 15. Indexes outside 0 to the
        // text length throw.
        return offsets[end] - offsets[start];
    }

    @Override
    public int findBreak(int start, float width) {
        int len = text.length();
        int pos = start;
        // Returns the last position whose width from start still fits. Example: with offsets {0,
        // 5, 12, 20}, start 0 and width 13, positions 1 and 2 fit and position 3 (20) does not, so
        // 2 is returned. Returns the text length if everything fits.
        while (pos < len) {
            if (offsets[++pos] - offsets[start] > width) {
                return pos - 1;
            }
        }
        return len;
    }

    public TextMeasure(String text, Font font, Font fallbackFont) {
        this.text = text;
        this.primaryFont = new FontMetrics(font);
        this.secondaryFont = (fallbackFont != null) ? new FontMetrics(fallbackFont) : null;

        // One slot more than the character count, so offsets[0] is 0 and the last slot holds the
        // total width.
        this.offsets = new float[text.length() + 1];
        float accum = 0;
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            accum += this.charWidth(ch);
            this.offsets[index + 1] = accum;
        }
    }
}

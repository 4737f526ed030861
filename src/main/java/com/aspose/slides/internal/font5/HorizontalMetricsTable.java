/*
 * Reads horizontal metrics: a run of advance width and left side bearing pairs, then bare left
 * side bearings for the remaining glyphs. getMetric returns a pair for any glyph index.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.internal.runtime.ObjectFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.util.BinaryReader;

public class HorizontalMetricsTable {
    public IntShortPair[] longMetrics;
    public short[] leftSideBearings;

    static {
        // Registers how TypeUtil creates an empty IntShortPair.
        TypeUtil.registerFactory(IntShortPair.class, new ObjectFactory() {
            public IntShortPair createPair() {
                return new IntShortPair();
            }

            @Override
            public Object create() {
                return createPair();
            }
        });
    }

    /**
     * Reads numberOfLongMetrics pairs, then numGlyphs minus that count 16-bit bearings. A negative
     * remainder is clamped to zero.
     */
    public HorizontalMetricsTable(BinaryReader reader, int numberOfLongMetrics, int numGlyphs) {
        this.longMetrics = new IntShortPair[numberOfLongMetrics];
        int n = 0;
        while (n < this.longMetrics.length) {
            this.longMetrics[n] = new IntShortPair(reader);
            ++n;
        }
        this.leftSideBearings = new short[Math.max(0, numGlyphs - numberOfLongMetrics)];
        n = 0;
        while (n < this.leftSideBearings.length) {
            this.leftSideBearings[n] = reader.readInt16();
            ++n;
        }
    }

    public final IntShortPair getMetric(int glyph_index) {
        if (glyph_index >= 0 && glyph_index < this.longMetrics.length) {
            return this.longMetrics[glyph_index];
        }
        // Glyphs past the long metrics reuse the last advance width
        int advance = this.longMetrics.length > 0 ? this.longMetrics[this.longMetrics.length - 1].copy().index : 0;
        // Example: with 3 long metrics, glyph 5 takes the advance of pair 2 and bearing 2. An
        // index outside both arrays gets bearing 0, and with no pairs the advance is 0.
        int offset = glyph_index - this.longMetrics.length;
        short leftSidebearing = offset >= 0 && offset < this.leftSideBearings.length ?
                this.leftSideBearings[offset] : (short) 0;
        return new IntShortPair(advance, leftSidebearing);
    }
}

/*
 * Per-glyph record of width, height, advance, index and italic and fixed-pitch flags, all fixed at
 * construction, plus an enabled flag that can change afterwards.
 */
package com.aspose.slides.internal.font7;

public class GlyphMetrics2 {
    private final int width;
    private final int height;
    private final int advance;
    private final int index;
    private final boolean italic;
    private final boolean fixed;
    /**
     * Starts false and changes only through setEnabled.
     */
    private boolean enabled;

    public final int getAdvance() {
        return advance;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    /**
     * The monospace argument is stored as the fixed flag that isFixed returns.
     */
    public GlyphMetrics2(int width, int height, int advance, int index, boolean italic, boolean monospace) {
        this.width = width;
        this.height = height;
        this.advance = advance;
        this.index = index;
        this.italic = italic;
        fixed = monospace;
    }

    public final boolean isItalic() {
        return italic;
    }

    public final int getIndex() {
        return index;
    }

    public final boolean isFixed() {
        return fixed;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}

/*
 * Font descriptor backed by a parsed FontFile. Glyph checks use the file's cmap, advances delegate
 * to the file, and metrics are copied once into a FontMetrics. The name-only constructor leaves
 * file and metrics null so a subclass such as LazyFont can fill them later; until then getFont and
 * getMetrics throw IllegalArgumentException.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.internal.font5.FontFile;

import java.awt.font.TextAttribute;

public class LoadedFont extends FontDescriptor {

    protected FontFile font;

    protected FontMetrics metrics;

    public LoadedFont(FontFile font, float size, int style) {
        super(font.getName(), font.getFamily(), size, style);
        this.font = font;
        this.metrics = createMetrics(this.font);
    }

    /**
     * Get glyph advance
     *
     * @param ch               glyph Unicode value
     * @return advance value
     */
    @Override
    public float getCharAdvance(char ch, float heightMultiplier) {

        return getFont().getCharAdvance(ch, heightMultiplier);
    }

    /**
     * Leaves font and metrics unset, so any query that needs the file fails until they are
     * assigned.
     */
    public LoadedFont(String name, String family, float size, int style) {
        super(name, family, size, style);
    }

    /**
     * Protected so LazyFont can build the same metrics once it has resolved its file.
     */
    protected FontMetrics createMetrics(FontFile font) {
        return new FontMetrics(font.getAscent(), font.getDescent(), font.getLeading(), font.getAdvance());
    }

    @Override
    public FontDescriptor deriveSize(float size) {
        return new LoadedFont(getFont(), size, this.style);
    }

    @Override
    public FontDescriptor deriveFont(float size, int style) {
        return new LoadedFont(getFont(), size, style);
    }

    @Override
    public FontDescriptor deriveStyle(int style) {
        return new LoadedFont(getFont(), this.size, style);
    }

    @Override
    public boolean hasGlyph(char ch) {
        return getFont().getCmap().lookupGlyph(ch) != null;
    }

    /**
     * Specifies the font's posture: oblique for italic fonts, regular otherwise.
     */
    @Override
    public float getPosture() {

        // The TextAttribute posture constants are Float objects and are unboxed here, giving 0.2
        // for oblique and 0 for regular.
        return isItalic() ? TextAttribute.POSTURE_OBLIQUE : TextAttribute.POSTURE_REGULAR;
    }

    @Override
    public FontMetrics getMetrics() {
        if (this.metrics == null)
            throw new IllegalArgumentException("Font is not initialized yet");

        return this.metrics;
    }

    public FontFile getFont() {
        if (font == null)
            throw new IllegalArgumentException("Font is not initialized yet");

        return font;
    }

    @Override
    public boolean hasCodePoint(int codepoint) {

        // Code points must lie between 0 and 0x10FFFF; for example, 0x110000 is rejected, with its
        // hex value in the message.
        if (Character.isValidCodePoint(codepoint))
            return getFont().getCmap().lookupGlyph(codepoint) != null;
        else
            throw new IllegalArgumentException("invalid code point: " + Integer.toHexString(codepoint));
    }
}

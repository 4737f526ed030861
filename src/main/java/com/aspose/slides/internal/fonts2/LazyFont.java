/*
 * Font descriptor that may defer loading its FontFile. Built from a file, it behaves like
 * LoadedFont; built from a source and a name, it resolves the file through the shared FontCache on
 * the first call to getFont or getMetrics. LoadedFont's glyph and advance queries also go through
 * getFont, so they load here as well. Derived fonts keep the same mode, so deriving a size or
 * style from an unloaded font triggers no load.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.internal.font5.FontDataSource;
import com.aspose.slides.internal.font5.FontFile;

public class LazyFont extends LoadedFont {

    protected final FontCache cache;

    protected LazyFont(FontCache cache, FontFile font) {
        this(cache, font, 1.0f, font.getStyle());
    }

    @Override
    public FontDescriptor deriveSize(float size) {
        if (font != null)
            return new LazyFont(cache, font, size, this.style);
        else
            return new LazyFont(cache, source, name, family, size, this.style);
    }

    protected LazyFont(FontCache cache, FontFile font, float size, int style) {
        super(font, size, style);
        this.cache = cache;
    }

    @Override
    public FontDescriptor deriveFont(float size, int style) {

        if (font != null)
            return new LazyFont(cache, font, size, style);
        else
            return new LazyFont(cache, source, name, family, size, style);
    }

    protected FontDataSource source;

    protected LazyFont(FontCache cache, FontDataSource source, String name, String family, float size, int style) {
        super(name, family, size, style);
        this.cache = cache;
        this.source = source;
    }

    @Override
    public FontDescriptor deriveStyle(int style) {
        if (font != null)
            return new LazyFont(cache, font, this.size, style);
        else
            return new LazyFont(cache, source, name, family, size, style);
    }

    // Resolves the font file from the cache on first use
    private void ensureLoaded() {
        // Loading uses this descriptor's own style, so a derived style gets that variant or the
        // cache's fallback. An unknown name makes cache.getFont throw IllegalArgumentException and
        // leaves font null.
        if (font == null) {

            this.font = cache.getFont(name, style, source);
            this.metrics = createMetrics(font);
        }
    }

    @Override
    public FontMetrics getMetrics() {
        ensureLoaded();
        return super.getMetrics();
    }

    @Override
    public FontFile getFont() {
        ensureLoaded();
        return font;
    }
}

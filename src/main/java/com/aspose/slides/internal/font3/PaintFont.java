/*
 * Font descriptor that draws through Android text paint: applyTo copies a TextPaint and sets its
 * size, typeface, strike-through and underline from this font. The typeface is created on first
 * use through the platform font provider and then kept. Deriving a new size or style builds a
 * fresh instance with the same cache, from the loaded font file when there is one and otherwise
 * from the data source, name and family.
 */
package com.aspose.slides.internal.font3;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.aspose.slides.internal.font5.FontDataSource;
import com.aspose.slides.internal.font5.FontFile;
import com.aspose.slides.internal.fonts2.FontCache;
import com.aspose.slides.internal.fonts2.FontDescriptor;
import com.aspose.slides.internal.fonts2.LazyFont;
import com.aspose.slides.ms.backend.android.System.Drawing.AndroidFontProvider;
import com.aspose.slides.ms.backend.System.Drawing.GraphicsEnv;

import java.util.Objects;

public class PaintFont extends LazyFont
{
    public PaintFont(FontCache cache, FontFile fontFile) {
        super(cache, fontFile);
    }

    @Override
    public FontDescriptor deriveSize(float size) {
        return deriveSize2(size);
    }

    private PaintFont(FontCache cache, FontFile fontFile, float size, int style) {
        super(cache, fontFile, size, style);
    }

    @Override
    public FontDescriptor deriveFont(float size, int style) {
        // All three derive methods make this same choice and differ only in the size or style they
        // pass on.
        return font != null
            ? new PaintFont(cache, font, size, style)
            : new PaintFont(cache, source, name, family, size, style);
    }

    private PaintFont(FontCache cache, FontDataSource source, String name, String family, float size, int style)
    {
        super(cache, source, name, family, size, style);
    }

    public PaintFont(FontCache cache, FontDataSource source, String name, String family, int style)
    {
        // Fonts built here start at size 1; deriveSize produces one at the wanted size.
        this(cache, source, name, family, 1.0f, style);
    }

    public TextPaint applyTo(TextPaint tp)
    {
        // Works on a copy, so the caller's TextPaint is left as it was.
        tp = new TextPaint(tp);
        tp.setTextSize(size);
        tp.setTypeface(ensureLoaded());

        tp.setStrikeThruText(isStrikethrough());
        tp.setUnderlineText(isUnderline());

        return tp;
    }

    @Override
    public FontDescriptor deriveStyle(int style) {
        return deriveStyle2(style);
    }

    private Typeface ensureLoaded()
    {
        if (typeface == null) {
            // The graphics environment must be an AndroidFontProvider here, or the cast throws
            // ClassCastException.
            final AndroidFontProvider provider = (AndroidFontProvider) GraphicsEnv.getInstance();
            typeface = provider.createTypeface(name, style);
        }

        return typeface;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PaintFont that = (PaintFont) o;
        // Only name, family, size and style count, matching hashCode; Float.compare treats NaN as
        // equal to itself and 0.0 and -0.0 as different, as Float.equals in the hash does.
        return style == that.style && Float.compare(that.size, size) == 0 && Objects.equals(family, that.family) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, family, size, style);
    }

    private Typeface typeface;

    public PaintFont deriveStyle2(int style) {
        return font != null
            ? new PaintFont(cache, font, size, style)
            : new PaintFont(cache, source, name, family, size, style);
    }

    public PaintFont deriveSize2(float size) {
        return font != null
            ? new PaintFont(cache, font, size, style)
            : new PaintFont(cache, source, name, family, size, style);
    }
}

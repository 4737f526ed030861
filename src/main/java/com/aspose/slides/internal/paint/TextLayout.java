/*
 * Represents a run of glyphs, deriving its bounds, text and font details from them. The
 * constructor unions each glyph's rectangle into one bounding box and joins the glyph texts in
 * order. The first glyph supplies the colour, font, advance and family name. Name accessors turn
 * PostScript or metrics names into space-separated words using a regex split on capitalised parts.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.font.FontMetrics;
import com.aspose.slides.internal.font.FontProgram;
import com.aspose.slides.internal.operators.GlyphInfo;
import com.aspose.slides.internal.regex.RegexMatch;
import com.aspose.slides.internal.regex.RegexMatcher;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/// <summary>
/// Class <code>TextLayout</code> represents a run of glyphs with their combined bounds, text and font details.
/// </summary>
public class TextLayout {
    private boolean isBold;
    private boolean isSymbolic;
    private String fontName;

    /**
     * Returns the joined glyph text stored by the constructor.
     */
    public final String getFontName() {
        return fontName;
    }



    public final Color2 getFontFace() {
        if (glyphs != null) {
            // Uses the first glyph's fill colour. A null or empty array gives transparent.
            return (glyphs.length > 0 ? glyphs[0].getFillColor() : Color2.getTransparent()).copy();
        }

        return Color2.getTransparent();
    }

    public final FontProgram getFontFile() {
        return (glyphs != null) && (glyphs.length > 0) ? glyphs[0].getFont() : null;
    }

    private RectangleF position = new RectangleF();

    private final void setMatrix(RectangleF value) {
        position = value.cloneRect();
    }

    // Splits a font name into words on its capitalised parts.
    private static String toWords(String str) {
        if (str == null) {
            return null;
        }

        String result = StringHelper.Empty;
        // Matches "MT" as a separate word, capitals just before "Bold", or a capitalised word.
        // Other characters are dropped, so "ArialBoldMT" becomes "Arial Bold MT".
        Iterator<RegexMatch> iterator = RegexMatcher.matches(str, "(MT)|([A-Z]+(?=Bold))|([A-Z]+[a-z]*)").iterator();
        try {
            while (iterator.hasNext()) {
                result = StringHelper.add(result, iterator.next().getValue() + " ");
            }
        } finally {
            if (TypeUtil.canCast(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        if (result.length() > 0) {
            // Removes the trailing space added after the last match. Input with no matches returns
            // an empty string.
            result = result.substring(0, 0 + (result.length() - 1));
        }
        return result;
    }

    // Drops a subset prefix such as "ABCDEF+" before splitting the name into words.
    private static String formatFontName(String fontName) {
        // For "ABCDEF+Arial-BoldMT", the part after '+' is "Arial-BoldMT". The dash becomes a
        // space, and toWords then gives "Arial Bold MT".
        return toWords((fontName.contains("+") ? StringHelper.split(fontName, '+')[1] : fontName).replace("-", " "));
    }

    private void setFontName(String value) {
        fontName = value;
    }

    private final GlyphInfo[] glyphs;

    public TextLayout(final GlyphInfo[] glyphInfo) {
        glyphs = glyphInfo;

        CharBuilder sb = new CharBuilder();
        // Starts from Empty, so the first glyph's rectangle replaces it and each later glyph is
        // unioned in.
        RectangleF bounds = RectangleF.Empty.cloneRect();
        for (GlyphInfo glph : glyphInfo) {
            // Each glyph rectangle is placed at the glyph's origin, with the glyph's height getter
            // as its width argument and its width getter as its height argument.
            RectangleF glyph = new RectangleF(glph.getOriginX(), glph.getOriginY(), glph.getHeight(), glph.getWidth());

            bounds = !RectangleF.equalsRect(bounds, RectangleF.Empty)
                    ?
                    RectangleF.union(bounds.cloneRect(), glyph.cloneRect())
                    :
                    glyph.cloneRect();
            sb.appendString(glph.getText());
        }

        setMatrix(bounds.cloneRect());
        setFontName(sb.toString());
    }

    public final boolean isBoldWeight() {
        FontMetrics metrics = getFontFile().getMetrics();
        // True when the font metrics report a strikeout position above 699. Without metrics the
        // result is false.
        return (metrics != null) ? metrics.getStrikeoutPosition() > 699 : false;
    }

    public final boolean isItalic() {
        return isBold;
    }

    public final boolean isUnderlined() {
        return isSymbolic;
    }

    public final float getWidth() {
        // Returns only the first glyph's rounded advance, or 0 for an empty run.
        return (glyphs != null) && (glyphs.length > 0) ? glyphs[0].getAdvance() : 0f;
    }

    public final RectangleF getMatrix() {
        return position.cloneRect();
    }


    public final String getFamilyName() {
        // Built from the first glyph font's PostScript name through formatFontName. A null or
        // empty array gives null.
        return (glyphs != null) && (glyphs.length > 0) ? formatFontName(glyphs[0].getFont().getPostScriptName()) : null;
    }


    public final String getDisplayName() {
        String name = StringHelper.Empty;
        FontMetrics metrics = getFontFile().getMetrics();
        if (metrics != null) {
            // The metrics font name takes priority. The family name is used only when there are no
            // metrics or toWords returns null.
            name = toWords(metrics.getFontName());
            if (name != null) {
                return name;
            }
        }

        name = getFamilyName();
        return name;
    }


    public final boolean hasNonZeroSize() {
        FontMetrics metrics = getFontFile().getMetrics();
        // True when the underline position's magnitude exceeds 0.01. Without metrics the result is
        // false.
        return metrics != null ? MathHelper.abs(metrics.getUnderlinePosition()) > 0.01F : false;
    }
}

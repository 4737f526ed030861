package com.aspose.slides.internal.textlayout2;

import com.aspose.slides.internal.color.Font;

import java.awt.font.TextAttribute;
import java.text.AttributedString;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds an {@link AttributedString} for the text. When a secondary
 * font is given, runs that the secondary font can render are set in
 * it and the remaining runs in the primary font; otherwise the whole
 * text uses the primary font.
 */
public class AttributedTextBuilder
{
    private final String text;
    private final Font primaryFont;
    private final Font secondaryFont;

    public AttributedTextBuilder(String text, Font primaryFont, Font secondaryFont)
    {
        this.text = text;
        this.primaryFont = primaryFont;
        this.secondaryFont = secondaryFont;
    }

    public AttributedString toAttributedString(boolean beStrict)
    {
        AttributedString ats = new AttributedString(this.text);

        // AttributedString rejects attributes on an empty range, so empty text is returned with no
        // attributes.
        if (this.text.length() == 0)
            return ats;

        if (this.secondaryFont != null)
        {
            int next = 0;
            int stage = 0; // 0 = scan a run the secondary font renders, 1 = a run it does not
            for (int offset = 0; offset < this.text.length(); )
            {
                int nextOffset;

                // The scans alternate, starting with a run the secondary font renders. For
                // example, in "aXb" where it lacks X, [0,1) and [2,3) get the secondary font and
                // [1,2) the primary.
                nextOffset = (stage == 0) ? findGlyphRunEnd(this.text, offset, this.secondaryFont) : findMissingRunEnd(this.text, offset, this.secondaryFont);

                // Guards against a position where neither scan makes progress.
                if (next > 2)
                {
                    throw new IllegalStateException();
                }
                stage ^= 1;

                if (nextOffset != offset)
                {
                    // stage has already been toggled, so stage ^ 1 is the scan just finished. A
                    // missing-glyph run gets the primary font, and a rendered run gets the
                    // secondary.
                    Font currentFont = ((stage ^ 1) != 0) ? this.primaryFont : this.secondaryFont;

                    ats.addAttributes(buildAttributes(currentFont), offset, nextOffset);
                    offset = nextOffset;

                    next = 0;
                }
                else
                {
                    next++;
                }
            }
        }
        else
        {
            ats.addAttributes(buildAttributes(this.primaryFont), 0, this.text.length());
        }

        return ats;
    }

    /**
     * Finds the end of the run starting at {@code startIndex} whose
     * characters {@code primaryFont} renders.
     */
    private int findGlyphRunEnd(String text, int startIndex, Font primaryFont)
    {
        // The primaryFont parameter receives the secondary font from toAttributedString. A
        // surrogate pair the font maps as one code point advances by two chars.
        final int n = text.length();
        int i = startIndex;
        while (i < n)
        {
            char ch = text.charAt(i);
            if (primaryFont.getHandle().hasGlyph(ch))
            {
                i++;
                continue;
            }
            if (Character.isHighSurrogate(ch)
                    && primaryFont.getHandle().hasCodePoint(text.codePointAt(i)))
            {
                i += 2;
                continue;
            }
            return i;
        }
        return n;
    }

    /**
     * Finds the end of the run starting at {@code startIndex} whose
     * characters {@code font} does not render.
     */
    private int findMissingRunEnd(String text, int startIndex, Font font)
    {
        // Stops at the first char the font has a glyph for. Surrogate halves are tested one char
        // at a time.
        final int n = text.length();
        int i = startIndex;
        while (i < n)
        {
            char ch = text.charAt(i);
            if (font.getHandle().hasGlyph(ch))
            {
                return i;
            }
            i += 1;
        }
        return n;
    }

    private Map<TextAttribute, Object> buildAttributes(Font font)
    {
        Map<TextAttribute, Object> values = new HashMap<TextAttribute, Object>();
        values.put(TextAttribute.FONT, font);
        // Style bit 1 adds bold, bit 4 underline and bit 8 strikethrough. Posture comes from the
        // handle and is regular unless the handle is italic.
        if ((font.getStyle() & 4) != 0)
            values.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        if ((font.getStyle() & 8) != 0)
            values.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
        values.put(TextAttribute.POSTURE, font.getHandle().isItalic() ? font.getHandle().getPosture() : TextAttribute.POSTURE_REGULAR);
        if ((font.getStyle() & 1) != 0)
            values.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
        values.put(TextAttribute.CHAR_REPLACEMENT, null);
        values.put(TextAttribute.FAMILY, font.getHandle().getName());
        values.put(TextAttribute.JUSTIFICATION, TextAttribute.JUSTIFICATION_FULL);
        values.put(TextAttribute.SIZE, font.getHandle().getSize());
        values.put(TextAttribute.WIDTH, TextAttribute.WIDTH_REGULAR);
        values.put(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
        values.put(TextAttribute.LIGATURES, TextAttribute.LIGATURES_ON);
        values.put(TextAttribute.KERNING, TextAttribute.KERNING_ON);
        return values;
    }
}

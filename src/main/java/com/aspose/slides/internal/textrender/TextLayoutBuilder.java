/*
 * Turns a string and its attributed formatting into layout factories for drawing and a measurer
 * for line breaking, resolving each font to a paint through the shared PaintSettings. getFactory
 * picks a single-paint layout when every character has the same font. Otherwise it tags each
 * character with a paint attribute that TextRunList later splits into runs. Each call rebuilds the
 * attributed string from the builder, so results follow the builder's state at call time.
 */
package com.aspose.slides.internal.textrender;

import android.text.TextPaint;

import com.aspose.slides.internal.OptionsRecord.LayoutFactory;
import com.aspose.slides.internal.OptionsRecord.LayoutSource;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.font3.PaintFont;
import com.aspose.slides.internal.textlayout2.AttributedTextBuilder;
import com.aspose.slides.internal.textmetrics.MeasurementSource;

import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TextLayoutBuilder implements LayoutSource
{
    private TextPaint createPaint(Font font, PaintSettings settings)
    {
        // The handle's applyTo is given the settings' own paint on every call, not a copy made
        // here.
        PaintFont handle = (PaintFont) font.getHandle();
        TextPaint paint = settings.getPaint();
        return handle.applyTo(paint);
    }

    @Override
    public LayoutFactory getFactory()
    {
        AttributedString attributed = format.toAttributedString(false);

        Set<Font> fonts = collectFonts(attributed);
        // Example: "Ab" set wholly in one font gives a set of size 1 and a single paint. Empty
        // text gives size 0 and takes the attributed path with no spans added.
        if (fonts.size() == 1)
        {
            Font font = fonts.iterator().next();
            TextPaint paint = createPaint(font, settings);
            return TextLayouts.createPaintLayout(text, paint);
        }
        else
        {
            applyFontSpans(attributed, settings);
            return TextLayouts.createAttributedLayout(text, attributed);
        }
    }

    private Set<Font> collectFonts(AttributedString attributed)
    {
        AttributedCharacterIterator iter = attributed.getIterator();
        Set<Font> fonts = new HashSet<>();
        for (char c = iter.first(); c != AttributedCharacterIterator.DONE; c = iter.next())
        {
            // A character with no font attribute adds null, which HashSet keeps as one entry.
            fonts.add((Font) iter.getAttribute(TextAttribute.FONT));
        }
        return fonts;
    }

    // Attaches to each character the paint made for its font, sharing one paint per font.
    private void applyFontSpans(AttributedString attributed, PaintSettings settings)
    {
        Map<Font, TextPaint> fonts = new HashMap<>();
        AttributedCharacterIterator iter = attributed.getIterator();
        // The iterator starts at index 0 of the whole string, so i stays equal to the iterator's
        // index and each span covers exactly one character.
        int i = 0;
        for (char c = iter.first(); c != AttributedCharacterIterator.DONE; c = iter.next())
        {
            Font font = (Font) iter.getAttribute(TextAttribute.FONT);
            TextPaint fontPaint = fonts.get(font);
            if (fontPaint == null)
            {
                fontPaint = createPaint(font, settings);
                fonts.put(font, fontPaint);
            }
            attributed.addAttribute(PaintAttribute.PAINT, fontPaint, i, i + 1);
            i++;
        }
    }

    private final String text;
    private final AttributedTextBuilder format;
    private final PaintSettings settings;

    /**
     * Stores references only; nothing is computed until getFactory or getMeasurer is called.
     */
    public TextLayoutBuilder(String text, AttributedTextBuilder format, PaintSettings settings)
    {
        this.text = text;
        this.format = format;
        this.settings = settings;
    }

    @Override
    public MeasurementSource getMeasurer()
    {
        AttributedString measureString = format.toAttributedString(true);
        Set<Font> fonts = collectFonts(measureString);
        // Measures with the first font found only. Empty text leaves the set empty, and the
        // settings' paint is used as it is.
        // Measurement uses font smoothing and subpixel text switched on.
        PaintSettings measureSettings = new PaintSettings(settings, true, true);
        TextPaint measurePaint = fonts.isEmpty() ? measureSettings.getPaint()
                : createPaint(fonts.iterator().next(), measureSettings);
        return new TextMeasurer(text, measurePaint);
    }
}

/*
 * Wraps a string with either one paint or a paint-attributed string and hands out layouts for
 * sub-ranges of it. PaintLayout produces a TextRun that uses one paint throughout.
 * AttributedLayout produces a TextRunList that splits the range by the paint attribute on each
 * character.
 */
package com.aspose.slides.internal.textrender;

import android.text.TextPaint;

import com.aspose.slides.internal.OptionsRecord.LayoutFactory;
import com.aspose.slides.internal.OptionsRecord.TextLayout;

import java.text.AttributedString;

public class TextLayouts
{
    public static LayoutFactory createPaintLayout(String text, TextPaint paint)
    {
        return new PaintLayout(text, paint);
    }

    public static LayoutFactory createAttributedLayout(String text, AttributedString string)
    {
        return new AttributedLayout(text, string);
    }

    private static class PaintLayout implements LayoutFactory
    {
        private final String text;
        private final TextPaint paint;

        private PaintLayout(String text, TextPaint paint)
        {
            this.text = text;
            this.paint = paint;
        }

        @Override
        public TextLayout create(int start, int end)
        {
            return new TextRun(text, start, end, paint);
        }
    }

    private static class AttributedLayout implements LayoutFactory
    {
        private final String text;
        private final AttributedString attributed;

        private AttributedLayout(String text, AttributedString attributed)
        {
            this.text = text;
            this.attributed = attributed;
        }

        @Override
        public TextLayout create(int start, int end)
        {
            // The attributed string must carry PaintAttribute.PAINT on the characters in [start,
            // end), as TextLayoutBuilder.applyFontSpans sets it.
            return new TextRunList(text, attributed, start, end);
        }
    }
}

/*
 * Keeps the longest run of leading whitespace-separated words, joined with their original
 * separators by joinPrefix and followed by an ellipsis, whose width is below rect's. If that is
 * still too wide, it falls back to the bare ellipsis and then to an empty string.
 */
package com.aspose.slides.internal.trimming;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.measure.TextMeasurer;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;

public class WordEllipsisTrimmer extends AbstractTrimmer {
    @Override
    public String trim(String text, FontInfo font, RectangleF rect, TextMeasurer textMeasurer) {
        if (StringHelper.isNullOrEmpty(text))
            return text;

        if (font == null)
            throw new ArgumentNullException("font");
        if (textMeasurer == null)
            throw new ArgumentNullException("textMeasurer");

        Debug.assertTrue(textMeasurer.measure(text, font).getWidth() > rect.getWidth());

        String[] words = StringHelper.split(text, AbstractTrimmer.WHITESPACE_CHARS);

        // Bounds are word counts minus one, and hi is the last word. With several words,
        // therefore, at least the last word is dropped. A single word gives hi=0, is kept whole
        // before the ellipsis, and is left to the check below.
        int lo = 0, hi = words.length - 1;
        SizeF size = new SizeF();

        while (hi - lo > 1) {
            int mid = lo + (hi - lo) / 2;

            // joinPrefix keeps the separator that followed the last kept word. For "ab cd ef",
            // mid=1 measures "ab cd …" with its space before the ellipsis.
            textMeasurer.measure(StringHelper.concat(AbstractTrimmer.joinPrefix(words, mid + 1, text),                    '\u2026'), font).copyTo(size);
            if (size.getWidth() < rect.getWidth()) {
                lo = mid;
            } else {
                hi = mid;
            }
        }

        String result = StringHelper.concat(AbstractTrimmer.joinPrefix(words, lo + 1, text), '\u2026');

        textMeasurer.measure(result, font).copyTo(size);
        if (size.getWidth() > rect.getWidth()) {
            result = CharHelper2.toStringChar('\u2026');
            textMeasurer.measure(result, font).copyTo(size);
            if (size.getWidth() > rect.getWidth()) {
                result = StringHelper.EMPTY;
            }
        }

        return result;
    }
}

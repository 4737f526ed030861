/*
 * Keeps the longest run of leading whitespace-separated words, rebuilt with their original
 * separators by joinPrefix, whose measured width is below rect's. If even that run is too wide, it
 * returns an empty string.
 */
package com.aspose.slides.internal.trimming;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.measure.TextMeasurer;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.ms.System.StringHelper;

public class WordTrimmer extends AbstractTrimmer {
    @Override
    public String trim(String text, FontInfo font, RectangleF rect, TextMeasurer textMeasurer) {
        if (StringHelper.isNullOrEmpty(text))
            return text;

        if (font == null)
            throw new ArgumentNullException("font");
        if (textMeasurer == null)
            throw new ArgumentNullException("textMeasurer");

        String[] words = StringHelper.split(text, AbstractTrimmer.WHITESPACE_CHARS);

        // The first word alone (lo=0) is never measured in the loop, so the check after the loop
        // decides whether even one word fits. A one-word text gives hi=0 and goes straight to that
        // check.
        int lo = 0, hi = words.length - 1;
        SizeF size = new SizeF();
        while (hi - lo > 1) {
            int mid = lo + (hi - lo) / 2;
            textMeasurer.measure(AbstractTrimmer.joinPrefix(words, mid + 1, text), font).copyTo(size);
            if (size.getWidth() < rect.getWidth()) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        // The result keeps the separator after its last word, so "ab cd ef" trimmed to two words
        // is "ab cd ", and that trailing space is included in the width check.
        String result = AbstractTrimmer.joinPrefix(words, lo + 1, text);

        textMeasurer.measure(result, font).copyTo(size);
        if (size.getWidth() > rect.getWidth()) {
            result = StringHelper.EMPTY;
        }

        return result;
    }
}

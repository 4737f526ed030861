/*
 * Cuts text to the longest leading run of characters whose measured width is below rect's width,
 * found by binary search over the end index. If even the chosen prefix is too wide, it returns an
 * empty string.
 */
package com.aspose.slides.internal.trimming;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.measure.TextMeasurer;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.ms.System.StringHelper;

public class CharacterTrimmer extends AbstractTrimmer {
    @Override
    public String trim(String text, FontInfo font, RectangleF rect, TextMeasurer textMeasurer) {
        if (StringHelper.isNullOrEmpty(text))
            return text;

        if (font == null)
            throw new ArgumentNullException("font");
        if (textMeasurer == null)
            throw new ArgumentNullException("textMeasurer");

        Debug.assertTrue(textMeasurer.measure(text, font).getWidth() > rect.getWidth());

        // The prefix ending at hi is treated as too wide, since the caller found the whole text
        // too wide; the prefix ending at lo is treated as fitting. The one-character prefix at
        // lo=0 is never measured in the loop, so the check after the loop decides it. Example: 5
        // chars gives mid=2 and then 3 or 1.
        int lo = 0, hi = text.length() - 1;
        SizeF size = new SizeF();
        while (hi - lo > 1) {
            int mid = lo + (hi - lo) / 2;
            textMeasurer.measure(StringHelper.substring(text, 0, mid + 1), font).copyTo(size);
            // Strict comparison: a prefix exactly as wide as rect counts as too wide and moves hi
            // down.
            if (size.getWidth() < rect.getWidth()) {
                lo = mid;
            } else {
                hi = mid;
            }
        }
        String result = StringHelper.substring(text, 0, lo + 1);

        textMeasurer.measure(result, font).copyTo(size);
        if (size.getWidth() > rect.getWidth()) {
            result = StringHelper.EMPTY;
        }

        return result;
    }
}

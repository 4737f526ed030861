/*
 * Keeps the same number of characters from the start and from the end of text with an ellipsis
 * between them, choosing by binary search the largest count whose width is below rect's. Texts
 * shorter than three characters, or a result that is still too wide, fall back to the bare
 * ellipsis and then to an empty string.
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

public class MiddleEllipsisTrimmer extends AbstractTrimmer {
    @Override
    public String trim(String text, FontInfo font, RectangleF rect, TextMeasurer textMeasurer) {
        if (StringHelper.isNullOrEmpty(text))
            return text;

        if (font == null)
            throw new ArgumentNullException("font");
        if (textMeasurer == null)
            throw new ArgumentNullException("textMeasurer");

        Debug.assertTrue(textMeasurer.measure(text, font).getWidth() > rect.getWidth());

        SizeF size = new SizeF();

        // With fewer than three characters, no character can be dropped between the two kept ends,
        // so only the bare ellipsis is tried.
        if (text.length() < 3) {
            String result = CharHelper2.toStringChar('\u2026');
            textMeasurer.measure(result, font).copyTo(size);
            if (size.getWidth() > rect.getWidth()) {
                result = StringHelper.EMPTY;
            }
            return result;
        }

        // lo and hi are the number of characters kept per side, minus one; hi is half the last
        // index, so the two sides never overlap. Example: "abcdefgh" gives hi=3, and mid=1
        // measures "ab…gh", because substringFrom starts at 8-1-1=6.
        int lo = 0, hi = (text.length() - 1) / 2;
        while (hi - lo > 1) {
            int mid = lo + (hi - lo) / 2;

            textMeasurer.measure(StringHelper.concat(StringHelper.substring(text, 0, mid + 1),                    '\u2026', StringHelper.substringFrom(text, text.length() - 1 - mid)), font).copyTo(size);
            if (size.getWidth() < rect.getWidth()) {
                lo = mid;
            } else {
                hi = mid;
            }
        }

        String result = StringHelper.concat(StringHelper.substring(text, 0, lo + 1),                '\u2026', StringHelper.substringFrom(text, text.length() - 1 - lo));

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

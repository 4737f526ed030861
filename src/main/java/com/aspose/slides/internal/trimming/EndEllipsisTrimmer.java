/*
 * Keeps the longest leading run of characters that, followed by an ellipsis U+2026, measures
 * narrower than rect, found by binary search. If that candidate is still too wide, it falls back
 * to the ellipsis alone and then to an empty string.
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

public class EndEllipsisTrimmer extends AbstractTrimmer {
    @Override
    public String trim(String text, FontInfo font, RectangleF rect, TextMeasurer textMeasurer) {
        if (StringHelper.isNullOrEmpty(text))
            return text;

        if (font == null)
            throw new ArgumentNullException("font");
        if (textMeasurer == null)
            throw new ArgumentNullException("textMeasurer");

        Debug.assertTrue(textMeasurer.measure(text, font).getWidth() > rect.getWidth());

        // Widths are measured with the ellipsis attached. hi starts at the last index, so the
        // whole text is never kept. For a two-character text the loop does not run and the
        // candidate is the first character plus the ellipsis, which the check below then tests.
        int lo = 0, hi = text.length() - 1;
        SizeF size = new SizeF();

        while (hi - lo > 1) {
            int mid = lo + (hi - lo) / 2;

            textMeasurer.measure(StringHelper.concat(StringHelper.substring(text, 0, mid + 1),                    '\u2026'), font).copyTo(size);
            if (size.getWidth() < rect.getWidth()) {
                lo = mid;
            } else {
                hi = mid;
            }
        }

        String result = StringHelper.concat(StringHelper.substring(text, 0, lo + 1), '\u2026');

        textMeasurer.measure(result, font).copyTo(size);
        // Two fallbacks: the bare ellipsis when even the shortest candidate is too wide, and an
        // empty string when the ellipsis alone does not fit.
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

/*
 * Measures widths and break points in one string with a single paint.
 */
package com.aspose.slides.internal.textrender;

import android.text.TextPaint;

import com.aspose.slides.internal.textmetrics.MeasurementSource;

public class TextMeasurer implements MeasurementSource
{
    private final String text;
    private TextPaint paint;

    @Override
    public float measureText(int start, int end)
    {
        // An empty or reversed range returns 0 without calling the paint.
        if (start < end)
            return paint.measureText(text, start, end);

        return 0;
    }

    @Override
    public int breakText(int start, float availableWidth)
    {
        // Returns how many characters from start onward fit in availableWidth; the null array
        // discards the measured width.
        return paint.breakText(text, start, text.length(), true, availableWidth, null);
    }

    public TextMeasurer(String text, TextPaint paint)
    {
        this.text = text;
        this.paint = paint;
    }
}

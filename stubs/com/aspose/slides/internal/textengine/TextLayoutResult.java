package com.aspose.slides.internal.textengine;

import com.aspose.slides.internal.textmetrics.TextMeasurer;

/**
 * Stand-in for the result of the text layout backend (not in the tree), written from its caller
 * textlayout2.LineLayout: the shaped text and its measurer. A plain data holder.
 */
public class TextLayoutResult {
    private final ShapedText shapedText;
    private final TextMeasurer measurer;

    public TextLayoutResult(ShapedText shapedText, TextMeasurer measurer) {
        this.shapedText = shapedText;
        this.measurer = measurer;
    }

    public ShapedText getShapedText() { return shapedText; }

    public TextMeasurer getMeasurer() { return measurer; }
}

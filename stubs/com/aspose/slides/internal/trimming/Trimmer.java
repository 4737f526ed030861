package com.aspose.slides.internal.trimming;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.measure.TextMeasurer;
import com.aspose.slides.internal.ms.FontInfo;

/** Stand-in for the text trimming strategy (not in the tree): written from its implementations in this package and its caller TextTrimmer. */
public interface Trimmer {
    String trim(String text, FontInfo font, RectangleF rect, TextMeasurer textMeasurer);
}

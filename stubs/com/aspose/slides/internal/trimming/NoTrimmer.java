package com.aspose.slides.internal.trimming;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.measure.TextMeasurer;
import com.aspose.slides.internal.ms.FontInfo;

/** Stand-in for the trimming mode "none" (not in the tree): written from its caller TextTrimmer, which registers it under key 0. The text is kept as it is. */
public class NoTrimmer extends AbstractTrimmer {
    @Override
    public String trim(String text, FontInfo font, RectangleF rect, TextMeasurer textMeasurer) {
        return text;
    }
}

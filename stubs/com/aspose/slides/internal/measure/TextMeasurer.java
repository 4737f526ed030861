package com.aspose.slides.internal.measure;

import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.ms.FontInfo;

/** Stand-in for the text measurer contract (not in the tree): written from its implementation LayoutMeasurer and its callers in internal.trimming. */
public interface TextMeasurer {
    StringFormat getMetrics();

    SizeF measure(String text, FontInfo font);
}

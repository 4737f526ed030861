package com.aspose.slides;

import com.aspose.slides.internal.html4.HtmlElement;

/** Stand-in for the library's ParagraphWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ParagraphWriter {
    public void applyFormatting(HtmlElement p0) {
        throw new UnsupportedOperationException("ParagraphWriter.applyFormatting is not available here");
    }
}

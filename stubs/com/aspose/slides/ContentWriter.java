package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's ContentWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ContentWriter {
    public void writeContent(int p0, byte p1, ParagraphHolder p2) {
        throw new UnsupportedOperationException("ContentWriter.writeContent is not available here");
    }
    public void writeMetrics(int p0, List<TextLayoutMetrics> p1) {
        throw new UnsupportedOperationException("ContentWriter.writeMetrics is not available here");
    }
}

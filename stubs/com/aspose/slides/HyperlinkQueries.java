package com.aspose.slides;

/** Stand-in for the library's HyperlinkQueries class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class HyperlinkQueries implements IHyperlinkQueries {
    public HyperlinkQueries(Presentation p0) {
    }
    public HyperlinkQueries(TextFrame p0) {
    }
}

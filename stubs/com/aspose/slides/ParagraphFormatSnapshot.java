package com.aspose.slides;

/** Stand-in for the library's ParagraphFormatSnapshot class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ParagraphFormatSnapshot {
    public float getIndent() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getIndent is not available here");
    }
    public int getMarginLeft() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getMarginLeft is not available here");
    }
}

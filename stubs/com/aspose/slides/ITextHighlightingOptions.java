package com.aspose.slides;

/** Stand-in for the library's ITextHighlightingOptions interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITextHighlightingOptions {
    default boolean getCaseSensitive() { throw new UnsupportedOperationException("ITextHighlightingOptions.getCaseSensitive is not available here"); }
    default boolean getWholeWordsOnly() { throw new UnsupportedOperationException("ITextHighlightingOptions.getWholeWordsOnly is not available here"); }
}

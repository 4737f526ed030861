package com.aspose.slides;

/** Stand-in for the library's IHyperlinkQueries interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IHyperlinkQueries {
    default com.aspose.slides.Collections.Generic.IGenericList<IHyperlinkContainer> getHyperlinkClicks() { throw new UnsupportedOperationException("IHyperlinkQueries.getHyperlinkClicks is not available here"); }
}

package com.aspose.slides;

/** Stand-in for the library's IHyperlinkManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IHyperlinkManager {
    default void removeHyperlinkClick() { throw new UnsupportedOperationException("IHyperlinkManager.removeHyperlinkClick is not available here"); }
}

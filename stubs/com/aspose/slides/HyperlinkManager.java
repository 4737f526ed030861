package com.aspose.slides;

/** Stand-in for the library's HyperlinkManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class HyperlinkManager implements IHyperlinkManager {
    public HyperlinkManager(Shape p0) {
    }
    public HyperlinkManager(PortionFormatImpl p0) {
    }
    public void removeHyperlinkClick() {
        throw new UnsupportedOperationException("HyperlinkManager.removeHyperlinkClick is not available here");
    }
}

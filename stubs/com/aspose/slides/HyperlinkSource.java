package com.aspose.slides;

/** Stand-in for the library's HyperlinkSource class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class HyperlinkSource {
    public void clearTarget() {
        throw new UnsupportedOperationException("HyperlinkSource.clearTarget is not available here");
    }
    public ParagraphLevelNode getLinkTarget() {
        throw new UnsupportedOperationException("HyperlinkSource.getLinkTarget is not available here");
    }
    public double getOwner() {
        throw new UnsupportedOperationException("HyperlinkSource.getOwner is not available here");
    }
    public Shape getShape() {
        throw new UnsupportedOperationException("HyperlinkSource.getShape is not available here");
    }
    public void setShape(AutoShape p0) {
        throw new UnsupportedOperationException("HyperlinkSource.setShape is not available here");
    }
}

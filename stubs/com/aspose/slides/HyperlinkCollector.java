package com.aspose.slides;

/** Stand-in for the library's HyperlinkCollector class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class HyperlinkCollector {
    public void append(LineContext p0) {
        throw new UnsupportedOperationException("HyperlinkCollector.append is not available here");
    }
    public void draw(ShapeRenderer2 p0, ParagraphLayout p1, boolean p2) {
        throw new UnsupportedOperationException("HyperlinkCollector.draw is not available here");
    }
    public void flush(ShapeRenderer2 p0, ParagraphLayout p1, boolean p2) {
        throw new UnsupportedOperationException("HyperlinkCollector.flush is not available here");
    }
    public boolean hasItems() {
        throw new UnsupportedOperationException("HyperlinkCollector.hasItems is not available here");
    }
    public boolean isActive() {
        throw new UnsupportedOperationException("HyperlinkCollector.isActive is not available here");
    }
}

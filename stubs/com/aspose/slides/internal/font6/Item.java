package com.aspose.slides.internal.font6;

/** Stand-in for the library's Item (internal.font6, not in the tree): written from its callers under com/aspose. */
public class Item {
    public void handle(com.aspose.slides.internal.font6.ObserverList arg0, com.aspose.slides.internal.font6.TokenEvent arg1) {
        throw new UnsupportedOperationException("Item.handle is not available here");
    }

    public com.aspose.slides.internal.font6.Item get(int index) {
        throw new UnsupportedOperationException("Item.get is not available here");
    }

    public int count() {
        throw new UnsupportedOperationException("Item.count is not available here");
    }

    public void setText(String writer) {
    }

    public String toText() {
        throw new UnsupportedOperationException("Item.toText is not available here");
    }
}

package com.aspose.slides.internal.fontdata;

/** Stand-in for the library's FontFace (internal.fontdata, not in the tree): written from its callers under com/aspose. */
public class FontFace {
    public String getWeight() {
        throw new UnsupportedOperationException("FontFace.getWeight is not available here");
    }

    public boolean isBold() {
        throw new UnsupportedOperationException("FontFace.isBold is not available here");
    }

    public boolean isFlagged() {
        throw new UnsupportedOperationException("FontFace.isFlagged is not available here");
    }
}

package com.aspose.slides.internal.font5;

/** Stand-in for the library's FontFaceInfo (internal.font5, not in the tree): written from its callers under com/aspose. */
public class FontFaceInfo {
    public Object getSource() {
        throw new UnsupportedOperationException("FontFaceInfo.getSource is not available here");
    }

    public Object getStyleName() {
        throw new UnsupportedOperationException("FontFaceInfo.getStyleName is not available here");
    }
}

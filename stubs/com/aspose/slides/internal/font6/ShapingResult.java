package com.aspose.slides.internal.font6;

/** Stand-in for the library's ShapingResult (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ShapingResult {
    public String getText() {
        throw new UnsupportedOperationException("ShapingResult.getText is not available here");
    }

    public com.aspose.slides.Collections.Generic.List<Long> getPositions() {
        throw new UnsupportedOperationException("ShapingResult.getPositions is not available here");
    }

    public ShapingResult(String arg0, com.aspose.slides.Collections.Generic.List arg1, Object arg2) {
    }
}

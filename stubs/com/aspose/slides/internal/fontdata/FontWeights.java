package com.aspose.slides.internal.fontdata;

/** Stand-in for the library's FontWeights (internal.fontdata, not in the tree): written from its callers under com/aspose. */
public class FontWeights {
    public static int normalize(int arg0) {
        throw new UnsupportedOperationException("FontWeights.normalize is not available here");
    }

    public static int parse(String arg0) {
        throw new UnsupportedOperationException("FontWeights.parse is not available here");
    }
}

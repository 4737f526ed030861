package com.aspose.slides.internal.fontutils;

/** Stand-in for the library's FontNameCollector (internal.fontutils, not in the tree): written from its callers under com/aspose. */
public class FontNameCollector {
    private static final FontNameCollector INSTANCE = new FontNameCollector();

    public static FontNameCollector getInstance() {
        return INSTANCE;
    }

    public String[] getNames() {
        throw new UnsupportedOperationException("FontNameCollector.getNames is not available here");
    }

    public void collectNames(com.aspose.slides.Collections.Generic.Dictionary arg0) {
        throw new UnsupportedOperationException("FontNameCollector.collectNames is not available here");
    }
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's CharStringEngine (internal.font6, not in the tree): written from its callers under com/aspose. */
public class CharStringEngine {
    public CharStringEngine() {
    }

    public CharStringEngine(com.aspose.slides.internal.font6.FontContext arg0) {
    }

    public void readKey(String arg0) {
        throw new UnsupportedOperationException("CharStringEngine.readKey is not available here");
    }

    public void executeOperator(String name) {
    }
}

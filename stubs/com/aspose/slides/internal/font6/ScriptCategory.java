package com.aspose.slides.internal.font6;

/** Stand-in for the library's ScriptCategory (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ScriptCategory {
    public String getValue() {
        throw new UnsupportedOperationException("ScriptCategory.getValue is not available here");
    }
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's ScriptTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ScriptTable {
    public ScriptRecord getDefaultLanguage() {
        throw new UnsupportedOperationException("ScriptTable.getDefaultLanguage is not available here");
    }
}

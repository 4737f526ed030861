package com.aspose.slides.internal.font6;

/** Stand-in for the library's ScriptList (internal.font6, not in the tree): the scripts of a GSUB or GPOS table by tag; written from its callers under com/aspose. */
public class ScriptList {
    public ScriptTable getScript(String tag) {
        throw new UnsupportedOperationException("The OpenType layout tables are not available here");
    }
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontProgram (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontProgram {
    public Object getPrivateDict() {
        throw new UnsupportedOperationException("FontProgram.getPrivateDict is not available here");
    }

    public Object getLocalSubrBias() {
        throw new UnsupportedOperationException("FontProgram.getLocalSubrBias is not available here");
    }

    public Object getLocalSubrs() {
        throw new UnsupportedOperationException("FontProgram.getLocalSubrs is not available here");
    }

    public ProgramDictionary getDictionary() {
        throw new UnsupportedOperationException("FontProgram.getDictionary is not available here");
    }
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's Type1FontSaver (internal.font6, not in the tree): written from its callers under com/aspose. */
public class Type1FontSaver extends com.aspose.slides.internal.font6.FontSaver {

    @Override
    public void save() {
        throw new UnsupportedOperationException("Type1FontSaver.save is not available here");
    }
}

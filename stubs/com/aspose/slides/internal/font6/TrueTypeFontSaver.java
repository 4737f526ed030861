package com.aspose.slides.internal.font6;

/** Stand-in for the library's TrueTypeFontSaver (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TrueTypeFontSaver extends com.aspose.slides.internal.font6.FontSaver {

    @Override
    public void save() {
        throw new UnsupportedOperationException("TrueTypeFontSaver.save is not available here");
    }
}

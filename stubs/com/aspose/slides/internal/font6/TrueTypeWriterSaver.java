package com.aspose.slides.internal.font6;

/** Stand-in for the library's TrueTypeWriterSaver (internal.font6, not in the tree): written from its callers under com/aspose. */
public class TrueTypeWriterSaver extends com.aspose.slides.internal.font6.FontSaver {

    @Override
    public void save() {
        throw new UnsupportedOperationException("TrueTypeWriterSaver.save is not available here");
    }
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's SubtableWriter (internal.font6, not in the tree): written from its callers under com/aspose. */
public class SubtableWriter {
    public void addGlyph(int arg0, com.aspose.slides.internal.font6.GlyphSequenceMatcher arg1) {
        throw new UnsupportedOperationException("SubtableWriter.addGlyph is not available here");
    }
}

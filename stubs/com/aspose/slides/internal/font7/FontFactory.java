/*
 * Every method here throws UnsupportedOperationException rather than loading fonts, reading name
 * records or building glyph dictionaries as the library's factory does.
 */
package com.aspose.slides.internal.font7;

/** Stand-in for the library's FontFactory (internal.font7, not in the tree): written from its callers under com/aspose. */
public class FontFactory {
    public com.aspose.slides.internal.color.Font createFont(com.aspose.slides.internal.font7.PathCoordinate arg0, String arg1) {
        throw new UnsupportedOperationException("FontFactory.createFont is not available here");
    }

    public com.aspose.slides.Collections.Generic.Dictionary<Integer, com.aspose.slides.internal.font7.GlyphList> createGlyphDictionary(com.aspose.slides.internal.font7.FontInfo arg0, com.aspose.slides.internal.binary.SortedIntMap arg1, int arg2) {
        throw new UnsupportedOperationException("FontFactory.createGlyphDictionary is not available here");
    }

    public void applyFastPath(com.aspose.slides.internal.font7.FontInfo arg0, com.aspose.slides.internal.fileio.Stream arg1) {
        throw new UnsupportedOperationException("FontFactory.applyFastPath is not available here");
    }

    public void applyFeatures(com.aspose.slides.internal.font7.FontInfo arg0, com.aspose.slides.internal.binary.SortedIntMap arg1, com.aspose.slides.internal.binary.SortedIntMap arg2, com.aspose.slides.internal.fileio.Stream arg3, boolean arg4, boolean arg5) {
        throw new UnsupportedOperationException("FontFactory.applyFeatures is not available here");
    }

    public NameRecord[] readRecords(com.aspose.slides.internal.font7.FontSource2 arg0) {
        throw new UnsupportedOperationException("FontFactory.readRecords is not available here");
    }

    public com.aspose.slides.internal.font7.FontInfo loadFont(com.aspose.slides.internal.font7.FontSource2 arg0, String arg1) {
        throw new UnsupportedOperationException("FontFactory.loadFont is not available here");
    }
}

/*
 * Each method throws UnsupportedOperationException, unlike the library's index, which loads font
 * families.
 */
package com.aspose.slides.internal.font7;

/** Stand-in for the library's FontIndex (internal.font7, not in the tree): written from its callers under com/aspose. */
public class FontIndex {

    public static com.aspose.slides.internal.color.FontFamily createFamily(com.aspose.slides.internal.font7.FontInfo arg0) {
        throw new UnsupportedOperationException("FontIndex.createFamily is not available here");
    }

    public static com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.color.FontFamily> loadFamiliesFromFile(String arg0) {
        throw new UnsupportedOperationException("FontIndex.loadFamiliesFromFile is not available here");
    }

    public static com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.color.FontFamily> loadFamiliesFromData(byte[] arg0) {
        throw new UnsupportedOperationException("FontIndex.loadFamiliesFromData is not available here");
    }
}

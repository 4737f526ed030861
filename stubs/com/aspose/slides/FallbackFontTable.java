package com.aspose.slides;

/** Stand-in for the library's FallbackFontTable class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FallbackFontTable {
    public static FallbackFontTable.Entry findEntry(int p0) {
        throw new UnsupportedOperationException("FallbackFontTable.findEntry is not available here");
    }
    public static String[] getFontNames(int p0) {
        throw new UnsupportedOperationException("FallbackFontTable.getFontNames is not available here");
    }

    /** One fallback entry: the fonts that cover a character range (callers append the fonts they find). */
    public static class Entry {
        private final com.aspose.slides.Collections.Generic.List<String> fonts = new com.aspose.slides.Collections.Generic.List<String>();
        public com.aspose.slides.Collections.Generic.List<String> getFonts() {
            return fonts;
        }
    }
}

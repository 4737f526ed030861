package com.aspose.slides;

/** Stand-in for the library's TextStyleConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextStyleConverter {
    public static TextStyleSet convertTextStyle(ITextStyle p0, SaveContext p1) {
        throw new UnsupportedOperationException("TextStyleConverter.convertTextStyle is not available here");
    }
    public static Object findLanguage(String p0) {
        throw new UnsupportedOperationException("TextStyleConverter.findLanguage is not available here");
    }
    public static void updateFonts(TextStyleSet p0) {
        throw new UnsupportedOperationException("TextStyleConverter.updateFonts is not available here");
    }
}

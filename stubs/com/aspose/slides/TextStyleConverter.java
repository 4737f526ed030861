package com.aspose.slides;

/** Stand-in for the library's TextStyleConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextStyleConverter {
    public static com.aspose.slides.internal.records.TextMasterStyle convertTextStyle(ITextStyle p0, SaveContext p1) {
        throw new UnsupportedOperationException("TextStyleConverter.convertTextStyle is not available here");
    }
    public static Object findLanguage(String p0) {
        throw new UnsupportedOperationException("TextStyleConverter.findLanguage is not available here");
    }
    public static void updateFonts(com.aspose.slides.internal.records.TextMasterStyle p0) {
        throw new UnsupportedOperationException("TextStyleConverter.updateFonts is not available here");
    }
    /** Written from ParagraphBulletHelper: applies a frame's list style to the numbering master style. */
    public static void applyStyle(com.aspose.slides.internal.records.TextMasterStyle p0, TextStyle p1, ImageBinder p2) {
        throw new UnsupportedOperationException("TextStyleConverter.applyStyle is not available here");
    }
    /** Written from ParagraphBulletHelper: the master style levels a list style resolves to. */
    public static com.aspose.slides.internal.records.TextMasterStyle resolveLevels(TextStyle p0, ImageBinder p1) {
        throw new UnsupportedOperationException("TextStyleConverter.resolveLevels is not available here");
    }
    /** Written from PresentationSaver: the default portion format into the environment's character format record. */
    public static void writeCharacterFormat(IBasePortionFormat p0, com.aspose.slides.internal.records.CharacterFormat p1, SaveContext p2) {
        throw new UnsupportedOperationException("TextStyleConverter.writeCharacterFormat is not available here");
    }
}

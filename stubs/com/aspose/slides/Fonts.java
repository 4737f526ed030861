package com.aspose.slides;

import com.aspose.slides.internal.runtime.Event;

/** Stand-in for the library's Fonts class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Fonts implements IFonts {
    public static Event<ActionBase> changeHandlers;
    /** Font information by font name and by language id (script kind, script type, language code); empty here, so
     *  lookups find nothing and callers take their default branch. */
    public static final com.aspose.slides.Collections.Generic.Dictionary<String, LanguageFontInfo> fontsByName =
            new com.aspose.slides.Collections.Generic.Dictionary<String, LanguageFontInfo>();
    public static final com.aspose.slides.Collections.Generic.Dictionary<String, LanguageFontInfo> languageFonts =
            new com.aspose.slides.Collections.Generic.Dictionary<String, LanguageFontInfo>();

    /** One entry of those tables. */
    public static class LanguageFontInfo {
        public int kind;
        public int scriptType;
        public String lcid;
    }
    public Fonts(FontCache p0) {
    }
    public void copyAllFrom(Fonts p0) {
        throw new UnsupportedOperationException("Fonts.copyAllFrom is not available here");
    }
    public void copyFrom(Fonts p0) {
        throw new UnsupportedOperationException("Fonts.copyFrom is not available here");
    }
    public long getChecksum() {
        throw new UnsupportedOperationException("Fonts.getChecksum is not available here");
    }
    public IFontData getComplexScriptFont() {
        throw new UnsupportedOperationException("Fonts.getComplexScriptFont is not available here");
    }
    public IFontData getEastAsianFont() {
        throw new UnsupportedOperationException("Fonts.getEastAsianFont is not available here");
    }
    public FontNameMap getFontNameMap() {
        throw new UnsupportedOperationException("Fonts.getFontNameMap is not available here");
    }
    public IFontData getLatinFont() {
        throw new UnsupportedOperationException("Fonts.getLatinFont is not available here");
    }
    public FontNameMap getScriptFonts() {
        throw new UnsupportedOperationException("Fonts.getScriptFonts is not available here");
    }
    public void loadFrom(IFontsEffectiveData p0) {
        throw new UnsupportedOperationException("Fonts.loadFrom is not available here");
    }
    public void setComplexScriptFont(FontData p0) {
        throw new UnsupportedOperationException("Fonts.setComplexScriptFont is not available here");
    }
    public void setEastAsianFont(FontData p0) {
        throw new UnsupportedOperationException("Fonts.setEastAsianFont is not available here");
    }
    public void setLatinFont(FontData p0) {
        throw new UnsupportedOperationException("Fonts.setLatinFont is not available here");
    }
}

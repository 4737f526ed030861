package com.aspose.slides;

/** Stand-in for the library's EmbeddedFontManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EmbeddedFontManager {
    public EmbeddedFontInfo findFont(String p0) {
        throw new UnsupportedOperationException("EmbeddedFontManager.findFont is not available here");
    }
    /** The embedded fonts by name (PresentationSaver walks them as name and font pairs). */
    public com.aspose.slides.Collections.Generic.Dictionary<String, EmbeddedFontInfo> getFontRegistry() {
        throw new UnsupportedOperationException("EmbeddedFontManager.getFontRegistry is not available here");
    }
    public boolean hasFonts() {
        throw new UnsupportedOperationException("EmbeddedFontManager.hasFonts is not available here");
    }
}

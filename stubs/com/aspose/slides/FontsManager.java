package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.internal.font6.TrueTypeFont;

/** Stand-in for the library's FontsManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontsManager implements IFontsManager {
    public FontsManager(FontManager p0, FontCache p1, Presentation p2) {
    }
    public static TrueTypeFont createTrueTypeFont(byte[] p0) {
        throw new UnsupportedOperationException("FontsManager.createTrueTypeFont is not available here");
    }
    public FontCache getFontCache() {
        throw new UnsupportedOperationException("FontsManager.getFontCache is not available here");
    }
    public FontCacheEntry2 getFontEntry(FontData p0) {
        throw new UnsupportedOperationException("FontsManager.getFontEntry is not available here");
    }
    public IGenericEnumerable getOrAddFont(EmbeddedFontInfo p0, Object p1) {
        throw new UnsupportedOperationException("FontsManager.getOrAddFont is not available here");
    }
    public Object if__3() {
        throw new UnsupportedOperationException("FontsManager.if__3 is not available here");
    }
    public static byte[] readFontBytes(byte[] p0, FontData[] p1) {
        throw new UnsupportedOperationException("FontsManager.readFontBytes is not available here");
    }
}

package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's FontsLoader class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontsLoader {
    public static boolean isLoaded(String p0) {
        throw new UnsupportedOperationException("FontsLoader.isLoaded is not available here");
    }
    public static void loadExternalFont(Object p0) {
        throw new UnsupportedOperationException("FontsLoader.loadExternalFont is not available here");
    }
    public static List loadFontData() {
        throw new UnsupportedOperationException("FontsLoader.loadFontData is not available here");
    }
    public static boolean tryGetFontData(String p0, String[] p1, byte[][] p2) {
        throw new UnsupportedOperationException("FontsLoader.tryGetFontData is not available here");
    }
}

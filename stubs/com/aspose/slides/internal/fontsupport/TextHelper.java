package com.aspose.slides.internal.fontsupport;

/** Stand-in for the library's TextHelper (internal.fontsupport, not in the tree): written from its callers under com/aspose. */
public class TextHelper {
    public static boolean containsWord(Object arg0, String arg1, boolean arg2) {
        throw new UnsupportedOperationException("TextHelper.containsWord is not available here");
    }
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's RuleMatcher (internal.font6, not in the tree): written from its callers under com/aspose. */
public class RuleMatcher {
    public static boolean matches(com.aspose.slides.internal.font6.GlyphSequenceMatcher arg0, int arg1, Object arg2, boolean arg3) {
        throw new UnsupportedOperationException("RuleMatcher.matches is not available here");
    }
}

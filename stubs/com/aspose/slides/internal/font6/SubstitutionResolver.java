package com.aspose.slides.internal.font6;

/** Stand-in for the library's SubstitutionResolver (internal.font6, not in the tree): written from its callers under com/aspose. */
public class SubstitutionResolver {
    public static String resolveScript(com.aspose.slides.internal.font6.TrueTypeFont arg0, int arg1, String arg2) {
        throw new UnsupportedOperationException("SubstitutionResolver.resolveScript is not available here");
    }
}

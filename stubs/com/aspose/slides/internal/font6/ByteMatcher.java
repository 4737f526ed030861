package com.aspose.slides.internal.font6;

/** Stand-in for the library's ByteMatcher (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ByteMatcher {
    public static boolean matchesAt(Object arg0, int arg1, byte[] arg2) {
        throw new UnsupportedOperationException("ByteMatcher.matchesAt is not available here");
    }
}

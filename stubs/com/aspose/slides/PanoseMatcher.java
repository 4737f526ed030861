package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;

/** Stand-in for the library's PanoseMatcher class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. Built from a text's bytes, it is also the set of
 *  character ranges that FontRegistry.getFallbackFonts matches against each font's fallback rules. */
public class PanoseMatcher extends CharRangeSet {
    public PanoseMatcher(byte[] p0) {
    }
    public String findBestMatch(Dictionary<byte[],String> p0) {
        throw new UnsupportedOperationException("PanoseMatcher.findBestMatch is not available here");
    }
    public boolean isEmpty() {
        throw new UnsupportedOperationException("PanoseMatcher.isEmpty is not available here");
    }
}

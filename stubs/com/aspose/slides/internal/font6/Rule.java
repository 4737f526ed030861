package com.aspose.slides.internal.font6;

/** Stand-in for the library's Rule (internal.font6, not in the tree): written from its callers under com/aspose. */
public class Rule {
    public Object getInput() {
        throw new UnsupportedOperationException("Rule.getInput is not available here");
    }

    public GlyphKey getSubstitute() {
        throw new UnsupportedOperationException("Rule.getSubstitute is not available here");
    }

    public int getGlyphCount() {
        throw new UnsupportedOperationException("Rule.getGlyphCount is not available here");
    }
}

package com.aspose.slides.internal.font6;

/** Stand-in for the library's RuleSet (internal.font6, not in the tree): written from its callers under com/aspose. */
public class RuleSet {
    public Iterable getRules() {
        throw new UnsupportedOperationException("RuleSet.getRules is not available here");
    }
}

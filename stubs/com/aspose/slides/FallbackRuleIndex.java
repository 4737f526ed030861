package com.aspose.slides;

/** Stand-in for the library's FallbackRuleIndex class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FallbackRuleIndex {
    public FallbackRuleIndex(FontRegistry p0) {
    }
    public void addRule(FontFallBackRule p0) {
        throw new UnsupportedOperationException("FallbackRuleIndex.addRule is not available here");
    }
    public void clear() {
        throw new UnsupportedOperationException("FallbackRuleIndex.clear is not available here");
    }
    public Object findRule(long p0) {
        throw new UnsupportedOperationException("FallbackRuleIndex.findRule is not available here");
    }
    public int getRuleCount() {
        throw new UnsupportedOperationException("FallbackRuleIndex.getRuleCount is not available here");
    }
}

package com.aspose.slides;

/** Stand-in for the library's EffectiveDataKey class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EffectiveDataKey {
    public void setContext(RenderContext p0) {
        throw new UnsupportedOperationException("EffectiveDataKey.setContext is not available here");
    }
}

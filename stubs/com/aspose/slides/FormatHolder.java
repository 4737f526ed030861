package com.aspose.slides;

/** Stand-in for the library's FormatHolder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FormatHolder {
    public Object collectSorted() {
        throw new UnsupportedOperationException("FormatHolder.collectSorted is not available here");
    }
    public boolean isEffectivelyVisible() {
        throw new UnsupportedOperationException("FormatHolder.isEffectivelyVisible is not available here");
    }
}

package com.aspose.slides;

/** Stand-in for the library's ComparerBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ComparerBase<T,U> {
    public int computeHash(ITab p0) {
        throw new UnsupportedOperationException("ComparerBase.computeHash is not available here");
    }
    public int computeHash(ITabCollection p0) {
        throw new UnsupportedOperationException("ComparerBase.computeHash is not available here");
    }
    public boolean valuesEqual(ITab p0, ITab p1) {
        throw new UnsupportedOperationException("ComparerBase.valuesEqual is not available here");
    }
    public boolean valuesEqual(ITabCollection p0, ITabCollection p1) {
        throw new UnsupportedOperationException("ComparerBase.valuesEqual is not available here");
    }
}

package com.aspose.slides;

/** Stand-in for the library's FontSchemeData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontSchemeData implements IFontSchemeEffectiveData {
    public Object changeSet;
    public Object applyWithParent(boolean p0, ParentObject p1, FontScheme p2) {
        throw new UnsupportedOperationException("FontSchemeData.applyWithParent is not available here");
    }
    public void copyFrom(FontSchemeData p0) {
        throw new UnsupportedOperationException("FontSchemeData.copyFrom is not available here");
    }
    public void flush() {
        throw new UnsupportedOperationException("FontSchemeData.flush is not available here");
    }
    public boolean isEquivalentTo(FontSchemeData p0) {
        throw new UnsupportedOperationException("FontSchemeData.isEquivalentTo is not available here");
    }
}

package com.aspose.slides;

/** Stand-in for the library's ColorSchemeSnapshot class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorSchemeSnapshot {
    public void copyFrom(ColorSchemeSnapshot p0) {
        throw new UnsupportedOperationException("ColorSchemeSnapshot.copyFrom is not available here");
    }
}

package com.aspose.slides;

/** Stand-in for the library's StyleElement class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StyleElement {
    public String getName() {
        throw new UnsupportedOperationException("StyleElement.getName is not available here");
    }
    public void setFamily(int p0) {
        throw new UnsupportedOperationException("StyleElement.setFamily is not available here");
    }
}

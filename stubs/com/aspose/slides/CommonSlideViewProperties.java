package com.aspose.slides;

/** Stand-in for the library's CommonSlideViewProperties class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CommonSlideViewProperties implements ICommonSlideViewProperties {
    public void setScale(int p0) {
        throw new UnsupportedOperationException("CommonSlideViewProperties.setScale is not available here");
    }
}

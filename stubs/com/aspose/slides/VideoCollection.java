package com.aspose.slides;

/** Stand-in for the library's VideoCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class VideoCollection implements ParentObject {
    public VideoCollection(Presentation p0) {
    }
    public Presentation getPresentation() {
        throw new UnsupportedOperationException("VideoCollection.getPresentation is not available here");
    }
}

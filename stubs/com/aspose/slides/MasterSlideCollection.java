package com.aspose.slides;

/** Stand-in for the library's MasterSlideCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterSlideCollection implements IMasterSlideCollection {
    public MasterSlideCollection(Presentation p0) {
    }
    public IMasterSlide createMasterSlide() {
        throw new UnsupportedOperationException("MasterSlideCollection.createMasterSlide is not available here");
    }
}

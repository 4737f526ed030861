package com.aspose.slides;

/** Stand-in for the library's SlideGroupCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideGroupCollection {
    public Object getGroups() {
        throw new UnsupportedOperationException("SlideGroupCollection.getGroups is not available here");
    }
}

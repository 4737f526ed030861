package com.aspose.slides;

/** Stand-in for the library's SlideGroupCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  its groups are held in a list. */
public class SlideGroupCollection {
    private final com.aspose.slides.Collections.Generic.List<SlideGroup> groups = new com.aspose.slides.Collections.Generic.List<SlideGroup>();

    /** The live list of groups, in order. */
    public com.aspose.slides.Collections.Generic.List<SlideGroup> getGroups() {
        return groups;
    }
}

package com.aspose.slides;

/** Stand-in for the library's SlideRelations class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideRelations {
    public static void register(SlideContext p0) {
        throw new UnsupportedOperationException("SlideRelations.register is not available here");
    }
    public static void resolve(SlideContext p0) {
        throw new UnsupportedOperationException("SlideRelations.resolve is not available here");
    }
}

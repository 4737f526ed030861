package com.aspose.slides;

/** Stand-in for the library's SlideTransitionApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideTransitionApplier {
    public static Object apply(SlideShowTransition p0, Object p1, com.aspose.slides.internal.opc.RelationshipCollection p2) {
        throw new UnsupportedOperationException("SlideTransitionApplier.apply is not available here");
    }
}

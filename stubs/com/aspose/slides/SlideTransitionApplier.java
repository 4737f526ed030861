package com.aspose.slides;

/** Stand-in for the library's SlideTransitionApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SlideTransitionApplier {
    public static Object apply(SlideShowTransition p0, Object p1, com.aspose.slides.internal.opc.RelationshipCollection p2) {
        throw new UnsupportedOperationException("SlideTransitionApplier.apply is not available here");
    }
    /** Reads a slide's or layout's transition element into its SlideShowTransition (LayoutSlideLoader, SlideSerializer). */
    public static void readTransition(SlideShowTransition p0, com.aspose.slides.internal.odf.AlternateContentTransition p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("SlideTransitionApplier.readTransition is not available here");
    }
}

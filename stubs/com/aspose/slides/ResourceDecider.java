package com.aspose.slides;

/** Stand-in for the library's ResourceDecider class (not in the tree; also called a link registry by its callers): written
 *  from its callers in com.aspose.slides (CssResourceWriter with resource bytes, SlideRangeExporter with a slide);
 *  work that is not plain data says it is not available here. */
public class ResourceDecider {
    public int decide(ILinkEmbedController p0, Object p1, Object p2, String p3, String p4, String p5, int[] p6) {
        throw new UnsupportedOperationException("ResourceDecider.decide is not available here");
    }
}

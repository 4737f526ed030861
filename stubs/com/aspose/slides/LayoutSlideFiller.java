package com.aspose.slides;

import com.aspose.slides.internal.odf.MasterPageData;

/** Stand-in for the library's LayoutSlideFiller class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutSlideFiller {
    public static void populate(ILayoutSlide p0, MasterPageData p1, OdpSlideContext p2) {
        throw new UnsupportedOperationException("LayoutSlideFiller.populate is not available here");
    }
}

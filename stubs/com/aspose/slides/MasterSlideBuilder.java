package com.aspose.slides;

import com.aspose.slides.internal.odf.MasterPageData;

/** Stand-in for the library's MasterSlideBuilder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterSlideBuilder {
    public static void populate(MasterSlide p0, MasterPageData p1, OdpSlideContext p2) {
        throw new UnsupportedOperationException("MasterSlideBuilder.populate is not available here");
    }
}

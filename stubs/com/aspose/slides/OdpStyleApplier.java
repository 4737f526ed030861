package com.aspose.slides;

/** Stand-in for the library's OdpStyleApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OdpStyleApplier {
    public static void applyStyle(Shape shape, String styleName, OdpSlideContext context) {
        throw new UnsupportedOperationException("OdpStyleApplier.applyStyle is not available here");
    }
}

package com.aspose.slides;

import com.aspose.slides.internal.odf.NamedValue;

/** Stand-in for the library's ShapeOdfApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeOdfApplier {
    public static void applyNamedValue(ShapeCollection p0, NamedValue p1, OdpSlideContext p2) {
        throw new UnsupportedOperationException("ShapeOdfApplier.applyNamedValue is not available here");
    }
}

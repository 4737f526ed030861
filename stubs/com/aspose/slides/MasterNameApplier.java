package com.aspose.slides;

/** Stand-in for the library's MasterNameApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterNameApplier {
    public static void applyName(MasterHandoutSlide p0, String p1, OdpSlideContext p2) {
        throw new UnsupportedOperationException("MasterNameApplier.applyName is not available here");
    }
}

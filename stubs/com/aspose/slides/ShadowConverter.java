package com.aspose.slides;

import com.aspose.slides.internal.odf.BrushElement;

/** Stand-in for the library's ShadowConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShadowConverter {
    /** Reads an ink context's brush child into the shadow data (ElementConverter.importElement). */
    public static void importShadow(Ink p0, ShadowElement p1, BrushElement p2) {
        throw new UnsupportedOperationException("ShadowConverter.importShadow is not available here");
    }
    public static void exportShadow(ShadowElement p0, BrushElement p1) {
        throw new UnsupportedOperationException("ShadowConverter.exportShadow is not available here");
    }
}

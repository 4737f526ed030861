package com.aspose.slides;

import com.aspose.slides.internal.odf.ElementHandler;

/** Stand-in for the library's FillAndLineApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillAndLineApplier {
    public static void applyFillAndLine(IFillFormat p0, ILineFormat p1, ElementHandler p2, ResourceRegistry p3) {
        throw new UnsupportedOperationException("FillAndLineApplier.applyFillAndLine is not available here");
    }
    /** As applyFillAndLine, for a VML shape whose fill and line may also come from the shared shape type it names
     *  (null when it names none). */
    public static void applyFillAndLineStyle(IFillFormat p0, ILineFormat p1, ElementHandler p2,
            com.aspose.slides.internal.odf.ShapeTypeElement p3, ResourceRegistry p4) {
        throw new UnsupportedOperationException("FillAndLineApplier.applyFillAndLineStyle is not available here");
    }
}

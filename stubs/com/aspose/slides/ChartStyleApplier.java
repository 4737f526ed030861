package com.aspose.slides;

import com.aspose.slides.internal.odf.ElementProperty;
import com.aspose.slides.internal.odf.View3DElement;

/** Stand-in for the library's ChartStyleApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartStyleApplier {
    public static void applyStyle(IChart p0, View3DElement p1) {
        throw new UnsupportedOperationException("ChartStyleApplier.applyStyle is not available here");
    }
    public static void writeStyle(Rotation3D p0, ElementProperty<View3DElement> p1) {
        throw new UnsupportedOperationException("ChartStyleApplier.writeStyle is not available here");
    }
}

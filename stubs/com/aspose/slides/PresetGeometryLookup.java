package com.aspose.slides;

import com.aspose.slides.internal.odf.EnhancedGeometryElement;

/** Stand-in for the library's PresetGeometryLookup class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresetGeometryLookup {
    public static EnhancedGeometryElement find(int p0) {
        throw new UnsupportedOperationException("PresetGeometryLookup.find is not available here");
    }
    public static void applyGeometry(Geometry2DPPTXUnsupportedProps p0, EnhancedGeometryElement p1, OdpStyleFactory p2) {
        throw new UnsupportedOperationException("PresetGeometryLookup.applyGeometry is not available here");
    }
}

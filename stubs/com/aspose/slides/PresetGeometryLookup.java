package com.aspose.slides;

import com.aspose.slides.internal.odf.EnhancedGeometry;

/** Stand-in for the library's PresetGeometryLookup class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PresetGeometryLookup {
    public static EnhancedGeometry find(int p0) {
        throw new UnsupportedOperationException("PresetGeometryLookup.find is not available here");
    }
}

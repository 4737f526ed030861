package com.aspose.slides.internal.traits;

import com.aspose.slides.internal.pathsegments.PathSegment;

/** Stand-in for the TraitValue type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TraitValue {
    public static PathSegment create(int a0, String a1) {
        throw new UnsupportedOperationException("TraitValue.create is not available here");
    }
}

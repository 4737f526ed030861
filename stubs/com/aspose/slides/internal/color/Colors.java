package com.aspose.slides.internal.color;

import com.aspose.slides.internal.font6.ExecutionState;

/** Stand-in for the Colors type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Colors {
    public static ExecutionState getDefault() {
        throw new UnsupportedOperationException("Colors.getDefault is not available here");
    }
}

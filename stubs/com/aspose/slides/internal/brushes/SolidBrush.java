package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the SolidBrush type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SolidBrush {
    public SolidBrush() {
    }
    public SolidBrush(Color2 a0) {
    }
    public void invalidate() {
        throw new UnsupportedOperationException("SolidBrush.invalidate is not available here");
    }
    public boolean isInvalid() {
        throw new UnsupportedOperationException("SolidBrush.isInvalid is not available here");
    }
    public Object setColor(Color2 a0) {
        throw new UnsupportedOperationException("SolidBrush.setColor is not available here");
    }
}

package com.aspose.slides.internal.textareas;

import com.aspose.slides.internal.color.Size2;

/** Stand-in for the LeaderArea type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LeaderArea {
    public float getOffsetX() {
        throw new UnsupportedOperationException("LeaderArea.getOffsetX is not available here");
    }
    public float getOffsetY() {
        throw new UnsupportedOperationException("LeaderArea.getOffsetY is not available here");
    }
    public float getRuleThickness() {
        throw new UnsupportedOperationException("LeaderArea.getRuleThickness is not available here");
    }
    public Size2 getWidth() {
        throw new UnsupportedOperationException("LeaderArea.getWidth is not available here");
    }
}

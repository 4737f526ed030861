package com.aspose.slides.internal.textareas;

/** Stand-in for the SpaceArea type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SpaceArea {
    public char getText() {
        throw new UnsupportedOperationException("SpaceArea.getText is not available here");
    }
    public boolean isAdjustable() {
        throw new UnsupportedOperationException("SpaceArea.isAdjustable is not available here");
    }
}

package com.aspose.slides.internal.outline;

/** Stand-in for the stroke offset pair (x1, y1)-(x2, y2) that transform.Transformer gives for a direction (not in the tree), written from its callers (the transforms, path.PathStroker and its steps); the numbers are layout.ItemBounds' x1..y2. Drawing onto a device surface is not available here. */
public class ItemBounds extends com.aspose.slides.internal.layout.ItemBounds {

    /** Clears the offset pair to zero (path.Reset clears every segment's bounds so). */
    public void reset() {
        x1 = 0;
        y1 = 0;
        x2 = 0;
        y2 = 0;
    }

    /** Writes this offset pair into the outline given (path.PathStroker hands a RenderItem's outline). */
    public void applyTo(Object outline) {
        throw new UnsupportedOperationException("ItemBounds.applyTo is not available here");
    }

    /** The turn of the stroke offset at the point (x, y) heading (dx, dy) (outline.PathStroker keeps the first one). */
    public com.aspose.slides.internal.geometry9.Orientations.Turn computeTurn(float x, float y, float dx, float dy) {
        throw new UnsupportedOperationException("ItemBounds.computeTurn is not available here");
    }
}

package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.brush.GraphicsPath;

/** Stand-in for the BrushSnapshot interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public interface BrushSnapshot {
    default void dispose() {
        throw new UnsupportedOperationException("BrushSnapshot.dispose is not available here");
    }
    default boolean hasNext() {
        throw new UnsupportedOperationException("BrushSnapshot.hasNext is not available here");
    }
    default double next() {
        throw new UnsupportedOperationException("BrushSnapshot.next is not available here");
    }
    Vector3 position = null;
    default void remove() {
        throw new UnsupportedOperationException("BrushSnapshot.remove is not available here");
    }
    default GraphicsPath reset() {
        throw new UnsupportedOperationException("BrushSnapshot.reset is not available here");
    }
    Object scale = null;
    Object transform = null;
}

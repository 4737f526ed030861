package com.aspose.slides.internal.geometry2;

/** Stand-in for the BrushSnapshot interface of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public interface BrushSnapshot {
    default void dispose() {
        throw new UnsupportedOperationException("BrushSnapshot.dispose is not available here");
    }
    default boolean hasNext() {
        throw new UnsupportedOperationException("BrushSnapshot.hasNext is not available here");
    }
    default Object next() {
        throw new UnsupportedOperationException("BrushSnapshot.next is not available here");
    }
    static Vector3 position = null;
    default void remove() {
        throw new UnsupportedOperationException("BrushSnapshot.remove is not available here");
    }
    default Object reset() {
        throw new UnsupportedOperationException("BrushSnapshot.reset is not available here");
    }
    static Object scale = null;
    static Object transform = null;
}

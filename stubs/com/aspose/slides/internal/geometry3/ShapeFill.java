package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the shape model's ShapeFill (not in the tree), written from its callers: a value that is copied with the
 * shape's properties and styles (copy gives an independent shallow copy).
 */
public class ShapeFill implements Cloneable {
    public ShapeFill copy() {
        try {
            return (ShapeFill) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}

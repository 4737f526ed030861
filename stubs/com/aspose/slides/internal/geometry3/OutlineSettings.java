package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the shape model's OutlineSettings (not in the tree), written from its callers: a value that is copied with the
 * shape's properties and styles (copy gives an independent shallow copy).
 */
public class OutlineSettings implements Cloneable {
    public OutlineSettings copy() {
        try {
            return (OutlineSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the shape model's LineFillFormat (not in the tree), written from its callers: a value that is copied with the
 * shape's properties and styles (copy gives an independent shallow copy).
 */
public class LineFillFormat implements Cloneable {
    public LineFillFormat copy() {
        try {
            return (LineFillFormat) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the shape model's CopyableFill (not in the tree), written from its callers: a value that is copied with the
 * shape's properties and styles (copy gives an independent shallow copy).
 */
public class CopyableFill implements Cloneable {
    public CopyableFill copy() {
        try {
            return (CopyableFill) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}

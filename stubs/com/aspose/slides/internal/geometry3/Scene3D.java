package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the shape model's Scene3D (not in the tree), written from its callers: a value that is copied with the
 * shape's properties and styles (copy gives an independent shallow copy).
 */
public class Scene3D implements Cloneable {
    public Scene3D copy() {
        try {
            return (Scene3D) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}

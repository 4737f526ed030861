/*
 * Pairs a Rectangle with an initialized flag so that "no bounds" can be told apart from a real
 * rectangle. The no-argument constructor and createEmpty leave the flag false, while the other
 * constructors copy a rectangle in and set it.
 */
package com.aspose.slides.internal.layout4;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.Rectangle;

public class Rect2 {
    private Rectangle bounds = new Rectangle();

    public Rect2() {
    }

    public final Rectangle getBounds() {
        return bounds;
    }

    public Rect2(int x, int y, int width, int height) {
        this(new Rectangle(x, y, width, height));
    }

    public static Rect2 fromValues(int left, int top, int right, int bottom) {
        return new Rect2(Rectangle.fromEdges(left, top, right, bottom).copy());
    }

    public Rect2(Rectangle rect) {
        rect.copyTo(bounds);
        initialized = true;
    }

    /**
     * Copies the argument into this object's bounds, not the other way round, and only once
     * initialized; otherwise it throws ArgumentException.
     */
    public final void copyTo(Rectangle rect) {
        if (!isInitialized()) {
            throw new ArgumentException("Use constructor");
        }
        rect.copyTo(bounds);
    }

    public static Rect2 createEmpty() {
        return new Rect2();
    }

    public final boolean isInitialized() {
        return initialized;
    }

    private boolean initialized = false;
}

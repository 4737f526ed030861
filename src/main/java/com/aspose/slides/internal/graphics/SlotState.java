/*
 * Groups rendering values for one holder: a RenderSettings reference, two Region values, a bounds
 * rectangle and two Matrix2 values. The fields other than target start with new objects, so their
 * getters return non-null until a setter passes null. Setters replace references, while bounds is
 * filled in place.
 */
package com.aspose.slides.internal.graphics;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metafile.render.RenderSettings;

public class SlotState {

    private RenderSettings target;

    public final RenderSettings getTarget() {
        return target;
    }

    public final void setTarget(RenderSettings value) {
        target = value;
    }

    /**
     * setValue and setDefaultValue store the caller's Region itself, so two holders may end up
     * sharing one object.
     */
    private Region value = new Region();

    public final Region getValue() {
        return value;
    }

    public final void setValue(Region value) {
        this.value = value;
    }

    /**
     * Starts as a copy so that copyIntoBounds writes into an object owned by this instance rather
     * than into the shared Rectangle.EMPTY.
     */
    private Rectangle bounds = Rectangle.EMPTY.copy();

    public final Rectangle getBounds() {
        return bounds;
    }

    public final void copyIntoBounds(Rectangle value) {
        value.copyTo(bounds);
    }

    private Region defaultValue = new Region();

    public final Region getDefaultValue() {
        return defaultValue;
    }

    public final void setDefaultValue(Region value) {
        defaultValue = value;
    }

    private Matrix2 parent = new Matrix2();

    public final void setParent(Matrix2 value) {
        parent = value;
    }

    private Matrix2 transform = new Matrix2();

    public final void setTransform(Matrix2 value) {
        transform = value;
    }
}

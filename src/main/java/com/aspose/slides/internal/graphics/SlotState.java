package com.aspose.slides.internal.graphics;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metafile.render.RenderSettings;

/**
 * value and defaultValue start as fresh paths, so their getters return non-null until a setter
 * passes null.
 */
public class SlotState {

    private RenderSettings target;

    public final RenderSettings getTarget() {
        return target;
    }

    public final void setTarget(RenderSettings value) {
        target = value;
    }

    private GraphicsPath value = new GraphicsPath();

    public final GraphicsPath getValue() {
        return value;
    }

    public final void setValue(GraphicsPath value) {
        this.value = value;
    }

    /**
     * Starts as a copy of Rectangle.EMPTY. copyIntoBounds writes into this instance, so the
     * reference returned by getBounds stays current.
     */
    private Rectangle bounds = Rectangle.EMPTY.copy();

    public final Rectangle getBounds() {
        return bounds;
    }

    public final void copyIntoBounds(Rectangle value) {
        value.copyTo(bounds);
    }

    private GraphicsPath defaultValue = new GraphicsPath();

    public final GraphicsPath getDefaultValue() {
        return defaultValue;
    }

    public final void setDefaultValue(GraphicsPath value) {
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

/*
 * Base for shapes that hold a location, a name, a title, visibility and an optional style, and
 * that must report their own bounds through computeBounds. The location lives in an object owned
 * by the shape and is updated in place.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.StringHelper;

public abstract class ShapeBase extends Element2 {
    public abstract RectangleF computeBounds();

    private PointF2 location = PointF2.empty.copy();
    private boolean visible = true;
    private String title = StringHelper.empty;
    private StyledElement style = null;
    private boolean hasStyle = false;
    private String name;

    /**
     * Leaves the name null and the location at its empty starting value.
     */
    protected ShapeBase() {
    }

    public final void setStyle(StyledElement value) {
        style = value;
        // hasStyle tracks whether a style is set and drops back to false when null is passed.
        hasStyle = value != null;
    }

    protected ShapeBase(PointF2 location, String name) {
        // Writes into the shape's own location object instead of keeping the caller's reference.
        location.copyTo(this.location);

        this.name = name;
    }

    public final void copyLocationFrom(PointF2 another) {
        another.copyTo(location);
    }

    public final String getName() {
        return name;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final StyledElement getStyle() {
        return style;
    }

    public final void setTitle(String value) {
        title = value;
    }

    /**
     * Returns the stored instance; BoundsVisitor copies it before use.
     */
    public final PointF2 getLocation() {
        return location;
    }

}

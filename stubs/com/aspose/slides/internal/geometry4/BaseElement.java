package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;

/**
 * Stand-in for the base of the drawing model's located elements (not in the tree), written from its subclasses
 * ScalarElement and FontElement: an element with a location and a label; its bounds are the empty rectangle at the
 * location unless the subclass measures itself.
 */
public abstract class BaseElement extends FormElement {
    private PointF2 location = new PointF2();

    protected BaseElement() {
    }

    protected BaseElement(PointF2 location, String label) {
        this.location = location.copy();
        setLabel(label);
    }

    public PointF2 getLocation() {
        return location;
    }

    public void setLocation(PointF2 value) {
        location = value.copy();
    }

    public RectangleF getBounds() {
        return new RectangleF(location.copy(), new SizeF());
    }
}

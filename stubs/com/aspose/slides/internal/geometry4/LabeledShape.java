package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;

/**
 * Stand-in for the base of the drawing model's labelled shapes (not in the tree), written from its subclass
 * TextLabel and its callers: an element with a position and a label; toShape gives its bounds (the empty rectangle
 * at the position unless the subclass measures itself).
 */
public abstract class LabeledShape extends FormElement {
    private PointF2 position = new PointF2();

    protected LabeledShape() {
    }

    protected LabeledShape(PointF2 position, String label) {
        this.position = position.copy();
        setLabel(label);
    }

    public PointF2 getPosition() {
        return position;
    }

    @Override
    public PointF2 getLocation() {
        return position;
    }

    public void setPosition(PointF2 value) {
        position = value.copy();
    }

    public RectangleF toShape() {
        return new RectangleF(position.copy(), new SizeF());
    }

    @Override
    public RectangleF getBounds() {
        return toShape();
    }
}

/*
 * Shape that holds one float value and an enabled flag at a location. Its bounds are a square with
 * sides equal to the value, placed at the location. Both accept overloads call visitScalarElement
 * and ignore the context.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.visiting.VisitContext;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;

public class ScalarElement extends ShapeBase
{
    private float value;
    private boolean enabled;

    public ScalarElement(PointF2 location, String name, float value)
    {
        super(location.copy(), name);
        this.value = value;
    }

    public final void setValue(float value)
    {
        this.value = value;
    }

    @Override
    public void accept(ShapeVisitor visitor)
    {
        visitor.visitScalarElement(this);
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext context)
    {
        visitor.visitScalarElement(this);
    }

    public final void setEnabled(boolean value)
    {
        enabled = value;
    }

    public final boolean getEnabled()
    {
        return enabled;
    }

    /**
     * Leaves value at 0 and enabled false.
     */
    public ScalarElement()
    {
    }

    public final float getValue()
    {
        return value;
    }

    @Override
    public RectangleF computeBounds()
    {
        // A value of 5 gives a 5 by 5 rectangle at the location; a negative value gives a negative
        // size, which is not normalized.
        return new RectangleF(getLocation().copy(), new SizeF(getValue(), getValue()));
    }
}

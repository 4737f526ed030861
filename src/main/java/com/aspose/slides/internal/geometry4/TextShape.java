/*
 * Adds to ScalarElement a constructor that copies its point and a context-taking accept that
 * dispatches to visitNative, which ScalingVisitor leaves empty.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.visiting.VisitContext;

public class TextShape extends ScalarElement
{
    public TextShape(PointF2 pointF, String s, float v)
    {
        super(pointF.copy(), s, v);
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext tc)
    {
        visitor.visitNative(this);
    }

    public TextShape()
    {
    }
}

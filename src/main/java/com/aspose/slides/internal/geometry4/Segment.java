/*
 * Holds three points as a value type. BezierCurve.toSegment fills it with a flattened piece's
 * start, the midpoint of that piece's controls, and its end. copy and CloneTo go through copyTo,
 * which writes this segment's points into the target's point objects, and equals compares the
 * three points in order.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

public class Segment extends ValueType
{
    private PointF2 point1 = new PointF2();
    private PointF2 point2 = new PointF2();
    private PointF2 point3 = new PointF2();

    public final PointF2 getPoint2()
    {
        return point2;
    }


    public Segment copy()
    {
        Segment s = new Segment();
        copyTo(s);
        return s;
    }

    public final PointF2 getPoint3()
    {
        return point3;
    }

    /**
     * Uses the point objects the target already holds as the destination, so the target needs all
     * three created, as field initialisers do here.
     */
    public void copyTo(Segment target)
    {
        point1.copyTo(target.point1);
        point2.copyTo(target.point2);
        point3.copyTo(target.point3);
    }

    public final void copyPoint3Into(PointF2 value)
    {
        value.copyTo(point3);
    }

    public final void copyPoint2Into(PointF2 value)
    {
        value.copyTo(point2);
    }

    /**
     * All three points must match, in the same order.
     */
    private boolean sameAs(Segment rhs)
    {
        return
                TypeHelper.areEqual(rhs.point1, this.point1) &&
                        TypeHelper.areEqual(rhs.point2, this.point2) &&
                        TypeHelper.areEqual(rhs.point3, this.point3);
    }

    public final void copyPoint1Into(PointF2 value)
    {
        value.copyTo(point1);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object c)
    {
        copyTo((Segment)c);
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    @Override
    public boolean equals(Object o)
    {
        // Null never equals a segment, and the same reference always does.
        if (TypeHelper.referenceEquals(null, o))
            return false;
        if (TypeHelper.referenceEquals(this, o))
            return true;
        if (!(o instanceof Segment))
            return false;
        return sameAs((Segment)o);
    }
}

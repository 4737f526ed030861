/*
 * A mutable 2D point with double coordinates. It converts to and from float points, subtracts into
 * a Vector2D, copies into new or existing instances, and compares by value.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

class DoublePoint extends ValueType 
{
    private double x;
    private double y;

    public final double getX() {
        return x;
    }

    public final double getY() {
        return y;
    }

    /**
     * Uses exact ==, so two points are equal only when both coordinates match exactly.
     */
    private boolean isSameAs(DoublePoint other) {
        return other.x == this.x && other.y == this.y;
    }

    /**
     * Narrows each coordinate to float, so precision can be lost.
     */
    public static PointF2 toFloatPoint(DoublePoint point) {
        return new PointF2((float)point.x, (float)point.y);
    }

    public static DoublePoint fromFloatPoint(PointF2 p) {
        return new DoublePoint(p.getX(), p.getY());
    }

    public static Vector2D subtract(DoublePoint p1, DoublePoint p2)  {
        return new Vector2D (p1.getX() - p2.getX(), p1.getY() - p2.getY());
    }

    public DoublePoint(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public DoublePoint()
    {
    }

    /**
     * Overwrites the target in place; copy() and both clone methods build on this.
     */
    public void copyTo(DoublePoint dstPt) {
        dstPt.x = x;
        dstPt.y = y;
    }

    public DoublePoint copy() {
        DoublePoint dstPt = new DoublePoint();
        copyTo(dstPt);
        return dstPt;
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((DoublePoint)target);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Accepts any DoublePoint, including subclasses, and compares the coordinates.
     */
    @Override
    public boolean equals(Object o) {
        if (TypeHelper.referenceEquals(null, o)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, o)) {
            return true;
        }

        if (!(o instanceof DoublePoint)) {
            return false;
        }

        return this.isSameAs((DoublePoint)o);
    }

    @Override
    public int hashCode() {
        // Adding 0.0 turns -0.0 into 0.0. Because equals treats -0.0 and 0.0 as equal, this keeps
        // the hash code consistent with equals.
        return java.util.Objects.hash(x + 0.0, y + 0.0);
    }

    @Override
    public String toString() {
        return StringHelper.format("", this.x, this.y);
    }
}

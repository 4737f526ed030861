/*
 * Mutable 2D point with value-style copying and equality, used as the position type for vectors
 * and rectangles. The coordinate constructor refuses NaN, and the fields change only through the
 * constructors and through copyTo from another point, so no point ever holds NaN, though
 * infinities are allowed. subtract turns two points into a Vector2, and copy, Clone and clone
 * return detached copies.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Point extends ValueType
{
    public Point()
    {
        pointX = 0D;
        pointY = 0D;
    }

    private double pointX;

    public final double getPointX()
    {
        return pointX;
    }

    private double pointY;

    public final double getPointY()
    {
        return pointY;
    }

    public Point(double x, double y)
    {
        if (DoubleUtils.isNaN(x))
        {
            throw new ArgumentOutOfRangeException("x");
        }

        if (DoubleUtils.isNaN(y))
        {
            throw new ArgumentOutOfRangeException("y");
        }

        pointX = x;
        pointY = y;
    }

    /**
     * Returns p1 minus p2; (5,3) minus (2,1) is the vector (3,2).
     */
    public static Vector2 subtract(Point p1, Point p2)
    {
        return new Vector2(p1.getPointX() - p2.getPointX(), p1.getPointY() - p2.getPointY());
    }

    /**
     * The comparison is exact, so 0.0 and -0.0 count as equal, while points that differ in the
     * last bit do not.
     */
    private boolean equalsPoint(Point other)
    {
        return other.pointX == pointX && other.pointY == pointY;
    }

    public void copyTo(Point dest)
    {
        dest.pointX = getPointX();
        dest.pointY = getPointY();
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object o)
    {
        copyTo((Point) o);
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof Point))
        {
            return false;
        }

        return equalsPoint((Point) obj);
    }

    /**
     * Narrowing to float drops precision beyond about seven significant digits.
     */
    final com.aspose.slides.internal.color.PointF2 toFloatPoint()
    {
        return new com.aspose.slides.internal.color.PointF2((float) pointX, (float) pointY);
    }

    @Override
    public int hashCode()
    {
        // Every point hashes alike, which keeps the hash consistent with equals even after copyTo
        // changes a point.
        return 23454;
    }

    public Point copy()
    {
        Point result = new Point();
        copyTo(result);
        return result;
    }

    @Override
    public String toString()
    {
        // Shows at most one decimal, so (2.46, 3) prints as X = 2.5 Y = 3.
        return StringHelper.format("X = {0:0.#} Y = {1:0.#}", pointX, pointY);
    }

}

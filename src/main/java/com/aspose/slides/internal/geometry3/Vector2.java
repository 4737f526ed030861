/*
 * Mutable 2D displacement with the arithmetic that path layout needs. It offers length, unit
 * normalisation, a quarter-turn perpendicular and the angle to another vector, plus static add,
 * multiply, divide, negate and point offset that each return a new object. The component
 * constructor refuses NaN, so any operation whose result has a NaN component throws
 * ArgumentOutOfRangeException. Operations that divide by the length throw DivideByZeroException
 * for vectors shorter than 1e-6.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.DivideByZeroException;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Vector2 extends ValueType
{
    public Vector2()
    {
        x = 0D;
        y = 0D;
    }

    private double x;

    public final double getX()
    {
        return x;
    }

    public final double getLength()
    {
        return MathHelper.sqrt(x * x + y * y);
    }

    private double y;

    public final double getY()
    {
        return y;
    }

    /**
     * Returns a new unit vector and leaves this one unchanged; (3,4) becomes (0.6,0.8).
     */
    public final Vector2 normalize()
    {
        if (getLength() < 1.0E-06)
        {
            throw new DivideByZeroException();
        }
        return divide(this, getLength());
    }

    public Vector2(double dx, double dy)
    {
        if (DoubleUtils.isNaN(dx))
        {
            throw new ArgumentOutOfRangeException("dx");
        }

        if (DoubleUtils.isNaN(dy))
        {
            throw new ArgumentOutOfRangeException("dy");
        }

        x = dx;
        y = dy;
    }

    public static Vector2 negate(Vector2 vector)
    {
        return new Vector2(-vector.x, -vector.y);
    }

    private boolean equalsVector(Vector2 other)
    {
        return other.x == x && other.y == y;
    }

    /**
     * The cosine is rounded to 3 digits before acos, so (1,0) and (1,1) give acos(0.707), and a
     * ratio a hair past 1 comes back as 1.
     */
    public final double angleBetween(Vector2 vector2)
    {
        if (getLength() < 1e-6 || vector2.getLength() < 1e-6)
        {
            throw new DivideByZeroException();
        }
        return MathHelper.acos(MathHelper.roundToDigits((getX() * vector2.getX() + getY() * vector2.getY()) / (getLength() * vector2.getLength()), 3));
    }

    public void copyTo(Vector2 dest)
    {
        dest.x = x;
        dest.y = y;
    }

    /**
     * Returns a new Point; pt itself is not moved.
     */
    public static Point offset(Point pt, Vector2 vector)
    {
        return new Point(pt.getPointX() + vector.x, pt.getPointY() + vector.y);
    }

    /**
     * A zero divider gives infinity, or NaN for a zero component, and that NaN makes the
     * constructor throw; (1,0) divided by 0 fails on dy.
     */
    public static Vector2 divide(Vector2 vector, double divider)
    {
        return new Vector2(vector.x / divider, vector.y / divider);
    }

    public static Vector2 multiply(Vector2 vector, double multiplier)
    {
        return new Vector2(vector.x * multiplier, vector.y * multiplier);
    }

    public static Vector2 add(Vector2 v1, Vector2 v2)
    {
        return new Vector2(v1.x + v2.x, v1.y + v2.y);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object o)
    {
        copyTo((Vector2) o);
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

        if (!(obj instanceof Vector2))
        {
            return false;
        }

        return equalsVector((Vector2) obj);
    }

    /**
     * Turns the unit vector a quarter turn, (x,y) to (-y,x), so (2,0) gives (0,1).
     */
    public final Vector2 perpendicular()
    {
        Vector2 normalizedV = normalize().copy();

        return new Vector2(-normalizedV.getY(), normalizedV.getX());
    }

    public Vector2 copy()
    {
        Vector2 result = new Vector2();
        copyTo(result);
        return result;
    }
}

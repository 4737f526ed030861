/*
 * Mutable three-component float vector. Each static arithmetic helper returns a new Vector3 and
 * leaves its arguments untouched. normalize and the copy hooks that ValueType requires complete
 * the type. copy, Clone and clone create a fresh instance filled through copyTo, and CloneTo
 * copies into an existing one, so copies share no state with the source.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Vector3 extends ValueType
{
    public static Vector3 add(Vector3 a, Vector3 b)
    {
        return new Vector3(a.getX() + b.getX(), a.getY() + b.getY(), a.getZ() + b.getZ());
    }

    public static float dot(Vector3 a, Vector3 b)
    {
        return a.getX() * b.getX() + a.getY() * b.getY() + a.getZ() * b.getZ();
    }

    /**
     * Right-handed cross product; e.g. (1,0,0) x (0,1,0) gives (0,0,1).
     */
    public static Vector3 cross(Vector3 a, Vector3 b)
    {
        return new Vector3(a.getY() * b.getZ() - a.getZ() * b.getY(), a.getZ() * b.getX() - a.getX() * b.getZ(),
                           a.getX() * b.getY() - a.getY() * b.getX());
    }

    /**
     * Component-wise negation, done by subtracting each component from 0.
     */
    public static Vector3 negate(Vector3 v)
    {
        return new Vector3(0 - v.getX(), 0 - v.getY(), 0 - v.getZ());
    }

    /**
     * Sets all three components to v; new Vector3(0) is the zero vector that normalize falls back
     * to.
     */
    public Vector3(float v)
    {
        this.setX(v);
        this.setY(v);
        this.setZ(v);
    }

    public Vector3(float xValue, float yValue, float zValue)
    {
        this.setX(xValue);
        this.setY(yValue);
        this.setZ(zValue);
    }

    /**
     * Divides each component by the Euclidean length, e.g. (3,4,0) becomes (0.6,0.8,0); a
     * zero-length vector returns the zero vector instead of dividing by zero.
     */
    public final Vector3 normalize()
    {
        float len = (float)MathHelper.sqrt((this.getX() * this.getX() + this.getY() * this.getY() + this.getZ()
                                                                                                    * this.getZ()));
        return len > 0 ? new Vector3(this.getX() / len, this.getY() / len, this.getZ() / len) : new Vector3(0);
    }

    public Vector3 copy()
    {
        Vector3 v = new Vector3();
        copyTo(v);
        return v;
    }

    /**
     * Leaves all components at 0.
     */
    public Vector3()
    {
    }

    /**
     * Copies the fields directly into target, which must not be null.
     */
    public void copyTo(Vector3 target)
    {
        target.x = this.x;
        target.y = this.y;
        target.z = this.z;
    }

    private float x, z, y;

    public final float getX()
    {
        return x;
    }

    public final void setX(float value)
    {
        x = value;
    }

    public final float getZ()
    {
        return z;
    }

    public final void setZ(float value)
    {
        z = value;
    }

    public final float getY()
    {
        return y;
    }

    public final void setY(float value)
    {
        y = value;
    }

    public static Vector3 subtract(Vector3 a, Vector3 b)
    {
        return new Vector3(a.getX() - b.getX(), a.getY() - b.getY(), a.getZ() - b.getZ());
    }

    /**
     * Gives the same result as scale; only the argument order differs.
     */
    public static Vector3 multiplyScalar(float scalar, Vector3 v)
    {
        return new Vector3(v.getX() * scalar, v.getY() * scalar, v.getZ() * scalar);
    }

    public static Vector3 scale(Vector3 v, float scalar)
    {
        return new Vector3(v.getX() * scalar, v.getY() * scalar, v.getZ() * scalar);
    }

    /**
     * Division follows float rules, so a scalar of 0 gives infinities or NaN instead of an
     * exception.
     */
    public static Vector3 divideScalar(Vector3 v, float scalar)
    {
        return new Vector3(v.getX() / scalar, v.getY() / scalar, v.getZ() / scalar);
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }

    /**
     * Casts value, so an argument that is not a Vector3 throws ClassCastException.
     */
    @Override
    public void CloneTo(Object value)
    {
        this.copyTo((Vector3)value);
    }

    @Override
    public Object clone()
    {
        return this.copy();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (!(obj instanceof Vector3)) return false;
        return equalsImpl((Vector3)obj);
    }

    private boolean equalsImpl(Vector3 obj)
    {
        return true;
    }
}

/*
 * Mutable four-component float vector whose helpers treat x, y and z together and w separately.
 * addVector3 and multiplyByVector3 combine xyz with a Vector3 and keep w unchanged, while
 * divideScalar divides all four components. copy, Clone, clone and CloneTo all duplicate through
 * copyTo, so copies share no state.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

public class Vector4 extends ValueType
{
    public Vector4(float xValue, float yValue, float zValue, float wValue)
    {
        this.setX(xValue);
        this.setY(yValue);
        this.setZ(zValue);
        this.setW(wValue);
    }

    /**
     * Leaves all four components at 0.
     */
    public Vector4()
    {
    }

    public void copyTo(Vector4 target)
    {
        target.w = this.w;
        target.x = this.x;
        target.y = this.y;
        target.z = this.z;
    }

    /**
     * Offsets x, y and z by dir and keeps w; e.g. (1,2,3,1) plus (1,1,1) gives (2,3,4,1).
     */
    public static Vector4 addVector3(Vector4 other, Vector3 dir)
    {
        return new Vector4(other.getX() + dir.getX(), other.getY() + dir.getY(), other.getZ() + dir.getZ(), other.getW());
    }

    /**
     * Scales each of x, y and z by the matching component of scale, with w unchanged.
     */
    public static Vector4 multiplyByVector3(Vector4 other, Vector3 scale)
    {
        return new Vector4(other.getX() * scale.getX(), other.getY() * scale.getY(), other.getZ() * scale.getZ(),
                           other.getW());
    }

    /**
     * Unlike the other helpers, this also divides w; e.g. (2,4,6,2) / 2 gives (1,2,3,1). A scalar
     * of 0 follows float rules rather than throwing.
     */
    public static Vector4 divideScalar(Vector4 v, float scalar)
    {
        return new Vector4(v.getX() / scalar, v.getY() / scalar, v.getZ() / scalar, v.getW() / scalar);
    }

    private float x, z, y, w;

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

    public final float getW()
    {
        return w;
    }

    public final void setW(float value)
    {
        w = value;
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }

    /**
     * Casts value, so an argument that is not a Vector4 throws ClassCastException.
     */
    @Override
    public void CloneTo(Object value)
    {
        this.copyTo((Vector4)value);
    }

    @Override
    public Object clone()
    {
        return this.copy();
    }

    public Vector4 copy()
    {
        Vector4 v = new Vector4();
        copyTo(v);
        return v;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (!(obj instanceof Vector4)) return false;
        return equalsImpl((Vector4)obj);
    }

    private boolean equalsImpl(Vector4 obj)
    {
        return true;
    }
}

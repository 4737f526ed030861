/*
 * Holds a 2x3 affine transform as six floats: the linear part m11, m12, m21, m22 and the offsets
 * dx and dy. The setters fill it, and toMatrixData turns it into the drawing layer's matrix.
 * equals and hashCode cover all six values through FloatHelper, and toString prints them in the
 * same order as the constructor arguments.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class Matrix2 extends FontRecord
{
    /**
     * The fields are declared in a different order from how they are used; toMatrixData,
     * equalsMatrix, hashCode and toString all take m11, m12, m21, m22, dx, dy.
     */
    private float dy;
    private float dx;
    private float m22;
    private float m12;
    private float m21;
    private float m11;

    public final float getM11()
    {
        return m11;
    }

    public final float getM21()
    {
        return m21;
    }

    public final float getM12()
    {
        return m12;
    }

    public final float getM22()
    {
        return m22;
    }

    public final float getDx()
    {
        return dx;
    }

    public final void setM11(float value)
    {
        m11 = value;
    }

    public final void setM21(float value)
    {
        m21 = value;
    }

    public final void setM12(float value)
    {
        m12 = value;
    }

    public final void setM22(float value)
    {
        m22 = value;
    }

    public final void setDy(float value)
    {
        dy = value;
    }

    protected final boolean equalsMatrix(Matrix2 rhs)
    {
        return FloatHelper.areEqual(m11, rhs.m11)
                && FloatHelper.areEqual(m12, rhs.m12)
                && FloatHelper.areEqual(m21, rhs.m21)
                && FloatHelper.areEqual(m22, rhs.m22)
                && FloatHelper.areEqual(dx, rhs.dx)
                && FloatHelper.areEqual(dy, rhs.dy);
    }


    public final float getDy()
    {
        return dy;
    }

    /**
     * The argument order m11, m12, m21, m22, dx, dy must match the target constructor. Swapping
     * m12 and m21 would transpose the linear part of the transform.
     */
    public final com.aspose.slides.internal.brush.Matrix2 toMatrixData()
    {
        return new com.aspose.slides.internal.brush.Matrix2(m11, m12, m21, m22, dx, dy);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }

        // Runtime types must match exactly, as in the other record types here.
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
        {
            return false;
        }

        return equalsMatrix((Matrix2) obj);
    }

    @Override
    public int hashCode()
    {
        // Uses the same six values, in the same order, as equalsMatrix, combined by multiply by
        // 397 then xor, so equal matrices hash alike.
        int result = FloatHelper.getHashCode(m11);
        result = (result * 397) ^ FloatHelper.getHashCode(m12);
        result = (result * 397) ^ FloatHelper.getHashCode(m21);
        result = (result * 397) ^ FloatHelper.getHashCode(m22);
        result = (result * 397) ^ FloatHelper.getHashCode(dx);
        result = (result * 397) ^ FloatHelper.getHashCode(dy);
        return result;
    }

    public final void setDx(float value)
    {
        dx = value;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("[M11: {0}, M12: {1}, M21: {2}, M22: {3}, Dx: {4}, Dy: {5}]", m11, m12, m21, m22, dx, dy);
    }
}

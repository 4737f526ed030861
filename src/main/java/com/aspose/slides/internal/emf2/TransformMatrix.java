package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
    Contains the elements of a 3x3 matrix that represents a geometric 
    transform.
*/
public class TransformMatrix extends com.aspose.slides.internal.emf2.MetaObject
{
    private float m11;
    private float m21;
    private float m12;
    private float m22;
    private float dx;
    private float dy;

    /**
     * Passes the elements in the order M11, M12, M21, M22, Dx, Dy. This differs from the field
     * declaration order (m11, m21, m12), so keep the argument order when editing.
     */
    public final com.aspose.slides.internal.brush.Matrix2 toRectangle()
    {
        return new com.aspose.slides.internal.brush.Matrix2(m11, m12, m21, m22, dx, dy);
    }

    /**
    * M11: The 1,1th element of the 3x3 matrix.
    */
    public final void setM11(float value)
    {
        m11 = value;
    }

    /**
    Compares the matrix elements of two TransformMatrix objects.
    */
    protected final boolean equalsFields(TransformMatrix other)
    {
        return FloatHelper.areEqual(m11, other.m11) && FloatHelper.areEqual(m12, other.m12)
               && FloatHelper.areEqual(m21, other.m21)
               && FloatHelper.areEqual(m22, other.m22)
               && FloatHelper.areEqual(dx, other.dx) && FloatHelper.areEqual(dy, other.dy);
    }

    /**
      Returns a value that indicates whether this instance is equal to a specified object.
    */
    @Override
    public boolean equals(Object obj)
    {
        // Requires the exact runtime type, so a subclass instance never equals a plain
        // TransformMatrix even when all six elements match.
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        else if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }

        return equalsFields((TransformMatrix)obj);
    }

    /**
     * M21: The 2,1th element of the 3x3 matrix.
     */
    public final void setM21(float value)
    {
        m21 = value;
    }

    @Override
    public int hashCode()
    {
        // Folds the elements in the same order as equalsFields, multiplying by 397 before each
        // XOR. Integer overflow wraps silently.
        return (((((((((FloatHelper.getHashCode(m11) * 397) ^ FloatHelper.getHashCode(m12)) * 397)
                  ^ FloatHelper.getHashCode(m21)) * 397) ^ FloatHelper.getHashCode(m22)) * 397)
               ^ FloatHelper.getHashCode(dx)) * 397) ^ FloatHelper.getHashCode(dy);
    }

    /**
    M12: The 1,2th element of the 3x3 matrix.
    */
    public final void setM12(float value)
    {
        m12 = value;
    }

    /**
    * M22: The 2,2th element of the 3x3 matrix.
    */
    public final void setM22(float value)
    {
        m22 = value;
    }

    /**
    Dx: The first value in the third row of the 3x3 matrix.
    */
    public final void setDx(float value)
    {
        dx = value;
    }

    @Override
    public java.lang.String toString()
    {
        return StringHelper.format("[M11: {0}, M12: {1}, M21: {2}, M22: {3}, Dx: {4}, Dy: {5}]", m11, m12,
                                   m21, m22, dx, dy);
    }

    /**
    * Dy: The second value in the third row of the 3x3 matrix.
    */
    public final void setDy(float value)
    {
        dy = value;
    }

}

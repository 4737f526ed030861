/*
 * Double-precision 2D vector with value semantics. divide, multiply, add, perpendicular and
 * normalize return new vectors and leave their operands unchanged, while copyTo overwrites a
 * target. equals compares coordinates exactly, and normalize rejects vectors shorter than 1e-6.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathUtils;
import com.aspose.slides.exceptions.DivideByZeroException;

/// <summary>
/// Represents a 2D vector.
/// </summary>
class Vector2D extends com.aspose.slides.internal.runtime.ValueType
{
	private double x;
	private double y;
	/// <summary>
    /// Returns x coordinate
    /// </summary>
    public final double getX()
    {
        return x;
    }

    /// <summary>
    /// Returns length of vector
    /// </summary>
    public final double getLength()
    {
        // Example: (3, 4) gives sqrt(16 + 9) = 5.
        return com.aspose.slides.ms.System.MathUtils.sqrt(y * y + x * x);
    }

    /// <summary>
    /// Returns y coordinate
    /// </summary>
    public final double getY()
    {
        return y;
    }

    private boolean fieldsEqual(Vector2D obj)
    {
        // Exact == comparison, so 0.0 equals -0.0, while a NaN coordinate never matches.
        return obj.x == x && obj.y == y;
    }

    public static Vector2D divide(Vector2D v, double op)
    {
	    // A zero divisor throws nothing here; IEEE double division yields infinities or NaN,
	    // unlike normalize.
	    return new Vector2D(v.x / op, v.y / op);
    }

    /// <summary>
    /// Calculates dot product
    /// </summary>
    /// <param name="b">Second operand</param>
    /// <returns>Dot product</returns>
    public final double dot(Vector2D b)
    {
	    return x * b.x + y * b.y;
    }

    public static Vector2D multiply(Vector2D v, double op)
    {
	    return new Vector2D(v.x * op, v.y * op);
    }

    public void copyTo(Vector2D target)
    {
        target.x = this.x;
        target.y = this.y;
    }

    public static Vector2D add(Vector2D lv, Vector2D rv)
    {
	    return new Vector2D(lv.x + rv.x, lv.y + rv.y);
    }

    /// <summary>
    /// Creates a vector from its coordinates
    /// </summary>
    /// <param name="ax">x coordinate</param>
    /// <param name="ay">y coordinate</param>
    public Vector2D(double ax, double ay)
    {
    	x = ax;
    	y = ay;
   }

    /// <summary>
    /// Zero Vector
    /// </summary>
    public Vector2D() {};

    @Override
    public Object Clone() {return deepCopy();}
    @Override
    public void CloneTo(Object target) {copyTo((Vector2D)target);}

    @Override
    public Object clone() {return deepCopy();}

    @Override
    public boolean equals(Object obj)
    {
        if (com.aspose.slides.ms.System.ObjectUtils.isSame(null, obj))
            return false;

        if (com.aspose.slides.ms.System.ObjectUtils.isSame(this, obj))
            return true;

        if (!(obj instanceof Vector2D))
            return false;

        return fieldsEqual((Vector2D)obj);
    }

    @Override
    public int hashCode()
    {
        // Adding 0.0 turns -0.0 into 0.0, so vectors that compare equal through == also hash
        // alike.
        return java.util.Objects.hash(x + 0.0, y + 0.0);
    }
    

    public final Vector2D perpendicular()
    {
        // Swaps the coordinates and negates the new x, turning the vector by 90 degrees: (3, 4)
        // becomes (-4, 3), whose dot product with the original is 0.
        return new Vector2D(-y, x);
    }

    public final Vector2D normalize()
    {
        // Example: (3, 4) has length 5 and becomes (0.6, 0.8); (0, 0) or anything shorter than
        // 1e-6 throws instead of dividing.
        if (getLength() < 0.000001d)
        {
            throw new DivideByZeroException();	
        }

        return divide(this, getLength());
    }

    @Override
    public String toString()
    {
        return com.aspose.slides.ms.System.StringUtils.format("Dx = {0:0.0} Dy = {1:0.0}", x, y);
    }
    

    public Vector2D deepCopy()
    {
        Vector2D dst = new Vector2D();
        copyTo(dst);
        return dst;
    }
    
}

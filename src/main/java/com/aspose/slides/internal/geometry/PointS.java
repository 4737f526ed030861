package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Point with 16-bit coordinates, each in the range -32768 to 32767.
 */
public class PointS extends ImageRecord
{
    private short x;
    private short y;

    /**
     * Gets the X.
     *
     * @return the X
     */
    public final short getX()
    {
        return x;
    }

    /**
     * Gets the Y.
     *
     * @return the Y
     */
    public final short getY()
    {
        return y;
    }

    /**
     * Sets the X.
     *
     * @param value The value.
     */
    public final void setX(short value)
    {
        x = value;
    }

    /**
     * Sets the Y.
     *
     * @param value The value.
     */
    public final void setY(short value)
    {
        y = value;
    }

    /**
     * Determines whether [is equal to] [the specified other].
     *
     * @param other The other.
     * @return <c>true</c> if [is equal to] [the specified other]; otherwise, <c>false</c>.
     */
    protected final boolean isEqualTo(PointS other)
    {
        return x == other.x && y == other.y;
    }

    /**
     * Determines whether the specified <see cref="Object" />, is equal to this instance.
     *
     * @param obj The <see cref="Object" /> to compare with this instance.
     * @return <c>true</c> if the specified <see cref="Object" /> is equal to this instance; otherwise, <c>false</c>.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        // The runtime types must match exactly, so a subclass instance never equals a plain
        // PointS.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return isEqualTo((PointS)obj);
    }

    /**
     * Converts to floatpoint.
     *
     * @return
     */
    public final PointF2 toFloatPoint()
    {
        // Widening a short to float is exact for every value, so no precision is lost.
        return new PointF2(x, y);
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table.
     */
    @Override
    public int hashCode()
    {
        // Multiplication binds tighter than XOR, so this is (hash(x) * 397) ^ hash(y). Swapping x
        // and y generally changes the result.
        return ShortFormatter.getHashCode(x) * 397 ^ ShortFormatter.getHashCode(y);
    }

    public final PointI toSizePoint()
    {
        // Widens to int and keeps the sign, so -1 stays -1.
        return new PointI(x, y);
    }

    /**
     * Returns a <see cref="System.String" /> that represents this instance.
     *
     * @return A <see cref="System.String" /> that represents this instance.
     */
    @Override
    public String toString()
    {
        return StringHelper.format("[X: {0}, Y: {1}]", x, y);
    }
}

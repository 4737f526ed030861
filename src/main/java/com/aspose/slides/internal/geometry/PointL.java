package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Point with 64-bit coordinates. Equality and hashing use both coordinates, and toString labels
 * them Cx and Cy.
 */
public class PointL extends ImageRecord
{
    private long x;
    private long y;

    public PointL(long x, long y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Gets the X.
     *
     * @return the X
     */
    public final long getX()
    {
        return x;
    }

    /**
     * Gets the Y.
     *
     * @return the Y
     */
    public final long getY()
    {
        return y;
    }

    /**
     * Sets the X.
     *
     * @param value The value.
     */
    public final void setX(long value)
    {
        x = value;
    }

    /**
     * Sets the Y.
     *
     * @param value The value.
     */
    public final void setY(long value)
    {
        y = value;
    }

    /**
     * Determines whether [is equal to] [the specified other].
     *
     * @param other The other.
     * @return <c>true</c> if [is equal to] [the specified other]; otherwise, <c>false</c>.
     */
    protected final boolean isEqualTo(PointL other)
    {
        return x == other.x && y == other.y;
    }

    /**
     * Leaves both coordinates at zero.
     */
    public PointL()
    {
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
        // PointL, even with the same coordinates.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return isEqualTo((PointL)obj);
    }

    /**
     * Converts to intpoint.
     *
     * @return
     */
    public final Size2 toIntPoint()
    {
        // Narrowing to int keeps only the low 32 bits of each coordinate. For example, 4294967297L
        // becomes 1 and 2147483648L becomes -2147483648.
        return new Size2((int)x, (int)y);
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table.
     */
    @Override
    public int hashCode()
    {
        // Only the low 32 bits feed the hash, so points that differ only above bit 31 collide.
        // Equal points still hash equally. Example: (1, 2) gives 1 * 397 ^ 2 = 399.
        int hash = (int) x;
        hash = hash * 397;
        hash = hash ^ (int) y;
        return hash;
    }

    /**
     * Returns a <see cref="System.String" /> that represents this instance.
     *
     * @return A <see cref="System.String" /> that represents this instance.
     */
    @Override
    public String toString()
    {
        return StringHelper.format("Cx: {0}, Cy: {1}", x, y);
    }
}

package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Record holding a width and a height. Equality also covers version, flags and length.
 */
public class Dimensions extends Record
{
    private int width;
    private int height;

    @Override
    public void writeTo(BinaryWriter writer)
    {
        // Layout: a 4-byte length, then width, height, version and flags as 16-bit values, 12
        // bytes in all. Reordering these writes changes the format.
        writer.writeUInt32(getLength());
        writer.writeUInt16(width);
        writer.writeUInt16(height);
        writer.writeUInt16(getVersion());
        // Only the low 16 bits of the flags are written.
        writer.writeUInt16(this.getFlags() & 0xFFFF);
    }

    /**
     * Gets the width.
     *
     * @return the width
     */
    public final int getWidth()
    {
        return width;
    }

    /**
     * Determines whether [is same size] [the specified other].
     *
     * @param other The other.
     * @return <c>true</c> if [is same size] [the specified other]; otherwise, <c>false</c>.
     */
    protected final boolean isSameSize(Dimensions other)
    {
        // All five values must match; the same width and height alone are not enough.
        return width == other.width && height == other.height &&
                getVersion() == other.getVersion() && getFlags() == other.getFlags() &&
                getLength() == other.getLength();
    }

    /**
     * Sets the height.
     *
     * @param value The value.
     */
    public final void setHeight(int value)
    {
        height = value;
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
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return isSameSize((Dimensions)obj);
    }

    /**
     * Sets the width.
     *
     * @param value The value.
     */
    public final void setWidth(int value)
    {
        width = value;
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table.
     */
    @Override
    public int hashCode()
    {
        // Hashes only width and height, a subset of what equals compares, so equal instances still
        // hash equally.
        return IntFormatter.getHashCode(width) * 397 ^ IntFormatter.getHashCode(height);
    }

    /**
     * Returns a <see cref="System.String" /> that represents this instance.
     *
     * @return A <see cref="System.String" /> that represents this instance.
     */
    @Override
    public String toString()
    {
        // Puts the base class text before the size.
        return StringHelper.format("{0}, Width: {1}, Height: {2}", super.toString(), width, height);
    }

    /**
     * Gets the height.
     *
     * @return the height
     */
    public final int getHeight()
    {
        return height;
    }
}

package com.aspose.slides.internal.geometry;

/**
 * Rectangle stored as four 16-bit edges rather than as an origin and a size.
 */
public class RectangleS extends com.aspose.slides.internal.metafile5.ImageRecord
{
    private short left;
    private short right;
    private short top;
    private short bottom;

    /**
     * Gets the left.
     *
     * @return the left
     */
    public final short getLeft()
    {
        return left;
    }

    /**
     * Gets the right.
     *
     * @return the right
     */
    public final short getRight()
    {
        return right;
    }

    /**
     * Gets the top.
     *
     * @return the top
     */
    public final short getTop()
    {
        return top;
    }

    /**
     * Gets the bottom.
     *
     * @return the bottom
     */
    public final short getBottom()
    {
        return bottom;
    }

    /**
     * Sets the left.
     *
     * @param value The value.
     */
    public final void setLeft(short value)
    {
        left = value;
    }

    /**
     * Sets the right.
     *
     * @param value The value.
     */
    public final void setRight(short value)
    {
        right = value;
    }

    /**
     * Sets the top.
     *
     * @param value The value.
     */
    public final void setTop(short value)
    {
        top = value;
    }

    /**
     * Sets the bottom.
     *
     * @param value The value.
     */
    public final void setBottom(short value)
    {
        bottom = value;
    }

    public final com.aspose.slides.internal.color.Rectangle toRectangle()
    {
        // Converts edges to an origin plus a size. The subtraction runs in int, so it cannot wrap:
        // left -32768 and right 32767 give width 65535. If right is below left the width is
        // negative, and this is not rejected.
        return new com.aspose.slides.internal.color.Rectangle(getLeft(), getTop(), getRight() - getLeft(), getBottom() - getTop());
    }
}

package com.aspose.slides.internal.geometry;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Rectangle stored as four int edges. Width and height are derived from the edges and never
 * stored.
 */
public class Rectangle extends com.aspose.slides.internal.metafile5.ImageRecord
{
    private int left;
    private int right;
    private int top;
    private int bottom;

    /**
     * Arguments come in left, top, right, bottom order, which differs from the field declaration
     * order. Callers must follow the parameter order.
     */
    public Rectangle(int left, int top, int right, int bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }


    /**
     * Gets the left.
     *
     * @return the left
     */
    public final int getLeft()
    {
        return left;
    }

    /**
     * Gets the right.
     *
     * @return the right
     */
    public final int getRight()
    {
        return right;
    }

    /**
     * Gets the top.
     *
     * @return the top
     */
    public final int getTop()
    {
        return top;
    }

    /**
     * Gets the bottom.
     *
     * @return the bottom
     */
    public final int getBottom()
    {
        return bottom;
    }

    /**
     * Sets the left.
     *
     * @param value The value.
     */
    public final void setLeft(int value)
    {
        left = value;
    }

    /**
     * Sets the right.
     *
     * @param value The value.
     */
    public final void setRight(int value)
    {
        right = value;
    }

    /**
     * Sets the top.
     *
     * @param value The value.
     */
    public final void setTop(int value)
    {
        top = value;
    }

    /**
     * Sets the bottom.
     *
     * @param value The value.
     */
    public final void setBottom(int value)
    {
        bottom = value;
    }

    /**
     * Determines whether [is equal to] [the specified other].
     *
     * @param other The other.
     * @return <c>true</c> if [is equal to] [the specified other]; otherwise, <c>false</c>.
     */
    protected final boolean isEqualTo(Rectangle other)
    {
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    public Rectangle()
    {
    }

    /**
     * Gets the height.
     *
     * @return the height
     */
    public final int getHeight()
    {
        // Negative when bottom is above top. The int subtraction wraps on overflow: top -1 and
        // bottom Integer.MAX_VALUE give Integer.MIN_VALUE.
        return bottom - top;
    }

    public final com.aspose.slides.internal.color.Rectangle toRectangleBounds()
    {
        // Passes the edges through unchanged, in the same order as the constructor.
        return com.aspose.slides.internal.color.Rectangle.fromEdges(left, top, right, bottom);
    }

    public final com.aspose.slides.internal.color.Rect toRect()
    {
        return com.aspose.slides.internal.color.Rect.fromEdges(left, top, right, bottom);
    }

    public final com.aspose.slides.internal.color.RectangleF toFinalRectangle()
    {
        // Built from the int rectangle, so the float result always holds whole-number edges.
        return com.aspose.slides.internal.color.RectangleF.fromRectangleF(toRectangleBounds());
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
        // Rectangle.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return isEqualTo((Rectangle)obj);
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table.
     */
    @Override
    public int hashCode()
    {
        // Each edge is folded in as hash * 397 ^ edge. Example: edges 1, 2, 3, 4 give 1, then 399,
        // then 158400, then 62884804.
        int hashCode = left;
        hashCode = (hashCode * 397) ^ top;
        hashCode = (hashCode * 397) ^ right;
        hashCode = (hashCode * 397) ^ bottom;
        return hashCode;
    }

    /**
     * Returns a <see cref="System.String" /> that represents this instance.
     *
     * @return A <see cref="System.String" /> that represents this instance.
     */
    @Override
    public String toString()
    {
        return StringHelper.format("[Left: {0}, Top: {1}, Right: {2}, Bottom: {3}]", left, top, right, bottom);
    }

    /**
     * Gets the width.
     *
     * @return the width
     */
    public final int getWidth()
    {
        // Follows the same rule as getHeight: negative when right lies left of left, and wraps on
        // int overflow.
        return right - left;
    }
}

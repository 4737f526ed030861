package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.brush.Fill;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.SolidBrush;

public class Container extends com.aspose.slides.internal.metafile5.ImageRecord
{
    private int count;
    private RgbaColor item;
    private int index;

    public final int getCount()
    {
        return count;
    }

    public final RgbaColor getItem()
    {
        return item;
    }

    /**
     * Sets the count.
     *
     * @param value The value.
     */
    public final void setCount(int value)
    {
        count = value;
    }

    /**
     * Sets the index.
     *
     * @param value The value.
     */
    public final void setIndex(int value)
    {
        index = value;
    }

    /**
     * Sets the item.
     *
     * @param value The value.
     */
    public final void setItem(RgbaColor value)
    {
        item = value;
    }

    /**
     * Gets the index.
     *
     * @return the index
     */
    public final int getIndex()
    {
        return index;
    }

    /**
     * Converts to node: 0 gives a solid brush, 1 gives none, 2 uses the index;
     * any other value falls back to a solid brush of a default colour.
     *
     * @return
     */
    public final Blend toNode()
    {
        // count selects the kind of result; it is not a number of items.
        switch (count)
        {
            case 0:
                // Cases 0 and 2 dereference the item, so it must be set first. A null item throws
                // NullPointerException here.
                return new SolidBrush(getItem().toArgb().copy());

            case 1:
                // Callers must handle a null result when count is 1.
                return null;

            case 2:
                // The mask keeps the low 16 bits, so an index of -1 becomes 65535.
                return new Fill(getIndex() & 0xFFFF, getItem().toArgb().copy());

        }

        return new SolidBrush(Color2.knownColor35().copy());
    }
}

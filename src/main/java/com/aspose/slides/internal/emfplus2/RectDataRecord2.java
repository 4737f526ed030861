/*
 * Holds a count and an array of rectangle items on top of the brush-id base. The no-argument
 * constructor sets type 16394, and equality, hashing and toString are built from the brush id, the
 * count and the array. The stored count is independent of the array's length.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusobjects.RectItem;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class RectDataRecord2 extends BrushBase
{
    private long count;
    private RectItem[] rectData;
    public RectDataRecord2()
    {
        super.setType((short) 16394);
    }

    public final void setCount(long value)
    {
        this.count = value;
    }

    public RectDataRecord2(Record baseRecord)
    {
        super(baseRecord);
    }

    public final void setRectData(RectItem[] value)
    {
        rectData = value;
    }

    protected final boolean isContentEqual(RectDataRecord2 other)
    {
        // Compares only the brush id, the count and the arrays element by element; unlike
        // isBrushEqual, it does not call fieldsEqual, so other inherited fields play no part.
        return this.getBrushId() == other.getBrushId() && this.count == other.count && ArrayEquals.objectsEqual(rectData, other.rectData);
    }

    public final RectItem[] getRectData()
    {
        return rectData;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return isContentEqual((RectDataRecord2) obj);
    }

    public final boolean hasFlag14()
    {
        return super.testFlag(14);
    }

    @Override
    public int hashCode()
    {
        // The long count is cast to int, keeping its low 32 bits, before it is XORed with brushId
        // * 397. The result is multiplied by 397 and then XORed with the array hash, which is 0
        // when the array is null.
        return ((int) ((this.getBrushId() * 397 ^ (int) this.count) * 397) ^ ((rectData != null) ? SystemArray.wrapVector(rectData).hashCode() : 0));
    }

    public final long getCount()
    {
        return this.count;
    }

    @Override
    public String toString()
    {
        // The array is passed to the formatter as a single object rather than being expanded item
        // by item.
        return StringHelper.format("{0}, Count: {1}, RectData: {2}", super.toString(), this.getCount(),
                rectData);
    }
}

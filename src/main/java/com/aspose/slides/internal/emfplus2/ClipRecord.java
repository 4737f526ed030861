/*
 * Records a clip rectangle on top of FlagRecord's fields and exposes a compression mode taken from
 * the high nibble. Equality and hashing combine the parent's result with the rectangle, and
 * toString prints the mode by its CompressionMode name.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.RectData;
import com.aspose.slides.internal.emfplustypes.CompressionMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ClipRecord extends FlagRecord
{
    private RectData clipRect;
    public ClipRecord()
    {
        super.setType((short) 16434);
    }

    public final void setClipRect(RectData value)
    {
        clipRect = value;
    }

    public ClipRecord(Record baseRecord)
    {
        super(baseRecord);
    }

    protected final boolean isClipRectEqual(ClipRecord other)
    {
        // The parent fields must match first; the rectangles are then compared through
        // TypeHelper.equalObjects, so two null rectangles count as equal.
        return super.fieldsEqual(other) && TypeHelper.equalObjects(clipRect, other.clipRect);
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
        return isClipRectEqual((ClipRecord) obj);
    }

    public final byte getCompressionMode()
    {
        // The mode is whatever getHighNibble returns; it is not stored in a field of this class.
        return this.getHighNibble();
    }

    @Override
    public int hashCode()
    {
        // A null rectangle contributes 0, so the result reduces to the parent hash times 397.
        return super.hashCode() * 397 ^ ((clipRect != null) ? clipRect.hashCode() : 0);
    }

    public final RectData getClipRect()
    {
        return clipRect;
    }

    @Override
    public String toString()
    {
        // The numeric mode is turned into a CompressionMode constant name by EnumHelper for
        // display only.
        return StringHelper.format("{0}, ClipRect: {1}, Cm: {2}", super.toString(), clipRect,
                EnumHelper.getName(CompressionMode.class, this.getCompressionMode()));
    }
}

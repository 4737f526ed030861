/*
 * Carries a large set of record values on RecordBase: positions, origins and extents as longs;
 * counts, flags, a kind, a stride and a data offset as ints; and references to a Rectangle, an
 * IntPair array, a color, a Matrix2 and two DibImage values. Nothing is computed here: each setter
 * stores its argument and each getter returns it unchanged. equalsEmfRecord compares the inherited
 * fields and all twenty-two own fields. hashCode mixes the same twenty-two fields in the same
 * order, so records that compare equal also hash alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.emf.Matrix2;
import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.geometry.RgbaColor;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.SystemArray;

public class EmfRecord extends RecordBase
{
    /**
     * Set only through setDataOffset. It is compared and hashed like every other field but never
     * used to read data inside this class.
     */
    private int dataOffset;
    public final int getDataOffset()
    {
        return dataOffset;
    }

    private long width;

    public final long getWidth()
    {
        return width;
    }

    private long left;

    public final long getLeft()
    {
        return left;
    }

    /**
     * These long fields are stored exactly as given. No setter checks a range or a relation
     * between fields, such as top against bottom or originX against extentX.
     */
    private long top;
    private long originY;
    private long originX;
    private long extentX;
    private long bottom;
    private long offsetX;
    private Rectangle mode;
    private long height;
    private long extentY;
    /**
     * setObjects stores this array itself and getObjects returns it. A caller that edits the array
     * afterwards therefore changes the record's equality and hash.
     */
    private IntPair[] objects;
    private int flags;
    private int count;
    private int colorCount;
    private int kind;
    private RgbaColor pen;
    private int stride;
    public final int getStride()
    {
        return stride;
    }

    /**
     * The reference types mode, scale, pen, brush and font are each compared through
     * ObjectHelper.valuesEqual and add 0 to the hash when null.
     */
    private Matrix2 scale;

    private DibImage brush;

    public final int getFlags()
    {
        return flags;
    }

    private DibImage font;
    public final void setCount(int count)
    {
        this.count = count;
    }

    public final int getCount()
    {
        return count;
    }

    public final void setStride(int stride)
    {
        this.stride = stride;
    }

    public final int getColorCount()
    {
        return colorCount;
    }

    public final void setLeft(long left)
    {
        this.left = left;
    }

    public final void setTop(long top)
    {
        this.top = top;
    }

    public final void setOriginY(long originY)
    {
        this.originY = originY;
    }

    public final void setFlags(int flags)
    {
        this.flags = flags;
    }

    public final void setExtentX(long extentX)
    {
        this.extentX = extentX;
    }

    public final void setColorCount(int colorCount)
    {
        this.colorCount = colorCount;
    }

    public final void setOriginX(long originX)
    {
        this.originX = originX;
    }

    public final void setKind(int kind)
    {
        this.kind = kind;
    }

    public final void setOffsetX(long offsetX)
    {
        this.offsetX = offsetX;
    }

    public final void setDataOffset(int dataOffset)
    {
        this.dataOffset = dataOffset;
    }

    public final void setHeight(long height)
    {
        this.height = height;
    }

    public final void setExtentY(long extentY)
    {
        this.extentY = extentY;
    }

    public final void setFont(DibImage font)
    {
        this.font = font;
    }

    public final void setBottom(long bottom)
    {
        this.bottom = bottom;
    }

    public final void setWidth(long width)
    {
        this.width = width;
    }

    public final void setScale(Matrix2 scale)
    {
        this.scale = scale;
    }

    public final IntPair[] getObjects()
    {
        return objects;
    }

    public final void setPen(RgbaColor pen)
    {
        this.pen = pen;
    }

    public final void setBrush(DibImage brush)
    {
        this.brush = brush;
    }

    public final void setMode(Rectangle mode)
    {
        this.mode = mode;
    }

    public final void setObjects(IntPair[] objects)
    {
        this.objects = objects;
    }

    /**
     * The fields are combined with &&, so any one mismatch makes the records unequal. A field
     * added to hashCode must also be compared here, or two equal records could produce different
     * hashes.
     */
    protected final boolean equalsEmfRecord(EmfRecord other)
    {
        return super.equalsFields(other) && ObjectHelper.valuesEqual(mode, other.mode)
               && MetricsHelper.objectsEqual(objects, other.objects)
               && flags == other.flags && count == other.count && colorCount == other.colorCount && kind == other.kind
               && ObjectHelper.valuesEqual(scale, other.scale) && ObjectHelper.valuesEqual(pen, other.pen)
               && height == other.height
               && originX == other.originX && extentY == other.extentY && bottom == other.bottom
               && offsetX == other.offsetX && stride == other.stride && dataOffset == other.dataOffset
               && width == other.width && left == other.left && top == other.top && originY == other.originY
               && extentX == other.extentX && ObjectHelper.valuesEqual(brush, other.brush)
               && ObjectHelper.valuesEqual(font, other.font);
    }

    public EmfRecord(RecordHeader header)
    {
        super(header);
    }

    @Override
    public boolean equals(Object other)
    {
        if (ObjectHelper.referenceEquals(null, other))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }

        // The exact type check keeps the cast below from receiving a different record type. It
        // also means a subclass instance never equals a plain EmfRecord.
        if (ObjectHelper.typeOf(other) != ObjectHelper.typeOf(this))
        {
            return false;
        }

        return equalsEmfRecord((EmfRecord)other);
    }

    public final long getTop()
    {
        return top;
    }

    public final long getOriginY()
    {
        return originY;
    }

    public final long getOriginX()
    {
        return originX;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies the running value by 397 and XORs in one field, following the order
        // of the equality test. Reordering the steps changes the hash values but not their
        // consistency with equals.
        int hashCode = super.hashCode();

        hashCode = (hashCode * 397) ^ ((mode != null) ? mode.hashCode() : 0);
        // A null array adds 0. A non-null array is hashed through the SystemArray.wrapVector
        // wrapper, alongside the MetricsHelper.objectsEqual comparison used in equality.
        hashCode = (hashCode * 397) ^ ((objects != null) ? SystemArray.wrapVector(objects).hashCode() : 0);
        // flags is already an int, so this cast changes nothing. The casts on the long fields
        // below do drop the high 32 bits.
        hashCode = (hashCode * 397) ^ (int)flags;
        hashCode = (hashCode * 397) ^ count;
        hashCode = (hashCode * 397) ^ colorCount;
        hashCode = (hashCode * 397) ^ kind;
        hashCode = (hashCode * 397) ^ ((scale != null) ? scale.hashCode() : 0);
        hashCode = (hashCode * 397) ^ ((pen != null) ? pen.hashCode() : 0);
        // Example: a height of 0x100000002 and a height of 2 both add 2 here. That is allowed,
        // because different records may share a hash.
        hashCode = (hashCode * 397) ^ (int)height;
        hashCode = (hashCode * 397) ^ (int)originX;
        hashCode = (hashCode * 397) ^ (int)extentY;
        hashCode = (hashCode * 397) ^ (int)bottom;
        hashCode = (hashCode * 397) ^ (int)offsetX;
        hashCode = (hashCode * 397) ^ stride;
        hashCode = (hashCode * 397) ^ dataOffset;
        hashCode = (hashCode * 397) ^ (int)width;
        hashCode = (hashCode * 397) ^ (int)left;
        hashCode = (hashCode * 397) ^ (int)top;
        hashCode = (hashCode * 397) ^ (int)originY;
        hashCode = (hashCode * 397) ^ (int)extentX;
        hashCode = (hashCode * 397) ^ ((brush != null) ? brush.hashCode() : 0);
        hashCode = (hashCode * 397) ^ ((font != null) ? font.hashCode() : 0);

        return hashCode;
    }

    public final long getExtentY()
    {
        return extentY;
    }

    public final long getExtentX()
    {
        return extentX;
    }

    public final DibImage getBrush()
    {
        return brush;
    }

    public final long getBottom()
    {
        return bottom;
    }

    public final DibImage getFont()
    {
        return font;
    }

    public final long getOffsetX()
    {
        return offsetX;
    }

    public final int getKind()
    {
        return kind;
    }

    public final Matrix2 getScale()
    {
        return scale;
    }

    public final RgbaColor getPen()
    {
        return pen;
    }

    public final Rectangle getMode()
    {
        return mode;
    }

    public final long getHeight()
    {
        return height;
    }
}

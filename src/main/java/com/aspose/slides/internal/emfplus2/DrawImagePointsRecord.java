/*
 * Carries everything needed to draw an image onto a set of points: an attributes id, a source
 * rectangle with its unit, a point count and the point array. Flag bits 11, 13 and 14 are read
 * through testFlag, and an object id is read from the low byte. Setters fill the fields, while
 * equals, hashCode and toString read them only through the getters.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusobjects.PointItem;
import com.aspose.slides.internal.brushes.RectData;
import com.aspose.slides.internal.emfplustypes.GraphicsUnit;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Represents a record that draws an image at a set of points.
 */
public class DrawImagePointsRecord extends ObjectRecord
{
    private long imageAttributesId;
    private RectData srcRect;
    private int srcUnit;
    /**
     * Stored independently of the array, so it can differ from getPointData().length; equality and
     * hashing both use the stored value.
     */
    private long count;
    private PointItem[] dateData;
    public DrawImagePointsRecord()
    {
        super.setType((short) 16411);
    }

    /**
     * Sets the ID of the image attributes object.
     */
    public final void setImageAttributesId(long value)
    {
        this.imageAttributesId = value;
    }

    /**
     * Sets the unit of measurement of the source rectangle.
     */
    public final void setSrcUnit(int value)
    {
        this.srcUnit = value;
    }

    /**
     * Initializes a new instance from a base record.
     */
    public DrawImagePointsRecord(Record baseRecord)
    {
        super(baseRecord);
    }

    /**
     * Sets the source rectangle.
     */
    public final void setSrcRect(RectData value)
    {
        this.srcRect = value;
    }

    /**
     * Indicates whether compressed data present in the buffer.
     */
    public final boolean isCompressed()
    {
        return super.testFlag(14);
    }

    /**
     * Sets the point data.
     */
    public final void setPointData(PointItem[] value)
    {
        dateData = value;
    }

    protected final boolean isContentEqual(DrawImagePointsRecord other)
    {
        // Compares only the fields declared here, not the inherited ObjectRecord fields. The
        // source rectangles go through equalObjects, which accepts two nulls, and the point arrays
        // are compared element by element.
        return this.getImageAttributesId() == other.getImageAttributesId() && this.getSrcUnit() == other.getSrcUnit() && TypeHelper.equalObjects(this.getSrcRect(), other.getSrcRect()) && this.getCount() == other.getCount() && ArrayEquals.objectsEqual(this.getPointData(), other.getPointData());
    }

    /**
     * Indicates whether the image is applying an effect.
     */
    public final boolean isApplyingAnEffect()
    {
        return super.testFlag(13);
    }

    /**
     * Indicates whether the point coordinates are relative.
     */
    public final boolean isRelative()
    {
        return super.testFlag(11);
    }

    public final long getImageAttributesId()
    {
        return this.imageAttributesId;
    }

    public final int getSrcUnit()
    {
        return this.srcUnit;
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
        return isContentEqual((DrawImagePointsRecord) obj);
    }

    public final RectData getSrcRect()
    {
        return srcRect;
    }

    @Override
    public int hashCode()
    {
        // Casting the long id and count to int keeps only their low 32 bits, so an id of
        // 4294967301 hashes the same as 5. Each term is multiplied by 397 before the next XOR, and
        // a null rectangle or array adds 0.
        return (((((int) this.getImageAttributesId() * 397 ^ this.getSrcUnit()) * 397 ^ ((this.getSrcRect() != null) ? this.getSrcRect().hashCode() : 0)) * 397 ^ (int) this.getCount()) * 397) ^ ((this.getPointData() != null) ? SystemArray.wrapVector(this.getPointData()).hashCode() : 0);
    }

    public final byte getObjectId()
    {
        // The object id is not stored in a field; it is read from the low byte of the inherited
        // record data.
        return this.getLowByte();
    }

    /**
     * Sets the number of points in the point data.
     */
    public final void setCount(long value)
    {
        this.count = value;
    }

    public final long getCount()
    {
        return this.count;
    }

    public final PointItem[] getPointData()
    {
        return dateData;
    }

    @Override
    public String toString()
    {
        CharBuilder stringBuilder = new CharBuilder();
        stringBuilder.appendString("[");
        // Iterates the array directly, so point data must be set before toString is called. Each
        // point is followed by ", ", including the last one.
        for (PointItem item : this.getPointData())
        {
            stringBuilder.appendObject(item);
            stringBuilder.appendString(", ");
        }

        stringBuilder.appendString("]");
        // SrcUnit is shown as its GraphicsUnit constant name rather than its number, and the
        // flag-based values are recomputed on each call.
        return StringHelper.format("{0}, Compressed: {1}, ObjectId: {2}, ApplyingAnEffect: {3}, Relative: {4}, ImageAttributesId: {5}, SrcUnit: {6}, SrcRect: {7}, Count: {8}, PointData: {9}",
                super.toString(), this.isCompressed(), this.getObjectId(), this.isApplyingAnEffect(),
                this.isRelative(), this.getImageAttributesId(),
                EnumHelper.getName(GraphicsUnit.class, this.getSrcUnit()), this.getSrcRect(),
                this.getCount(), stringBuilder);
    }
}

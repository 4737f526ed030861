/*
 * Describes an image draw into a single target rectangle, holding an attributes id, a source
 * rectangle, the source unit and the target rectangle item. The only constructor takes a base
 * record, so no type code is set in this class. Flag bit 14 and the low byte are read through
 * inherited helpers.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.RectData;
import com.aspose.slides.internal.emfplusobjects.RectItem;
import com.aspose.slides.internal.emfplustypes.GraphicsUnit;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class DrawImageRecord extends ObjectRecord
{
    private long imageAttributesId;
    private RectData srcRect;
    private RectItem data;
    private int srcUnit;
    public final void setImageAttributesId(long value)
    {
        this.imageAttributesId = value;
    }

    public final void setSrcUnit(int value)
    {
        this.srcUnit = value;
    }

    public final void setSrcRect(RectData value)
    {
        this.srcRect = value;
    }

    public final boolean isCompressed()
    {
        return super.testFlag(14);
    }

    public final void setRectData(RectItem value)
    {
        data = value;
    }

    protected final boolean isContentEqual(DrawImageRecord other)
    {
        // Compares the four fields declared here and ignores inherited ObjectRecord fields. Both
        // rectangle comparisons use equalObjects, so a pair of nulls matches.
        return this.imageAttributesId == other.imageAttributesId && TypeHelper.equalObjects(data, other.data) && TypeHelper.equalObjects(srcRect, other.srcRect) && this.srcUnit == other.srcUnit;
    }

    public DrawImageRecord(Record baseRecord)
    {
        super(baseRecord);
    }

    public final long getImageAttributesId()
    {
        return this.imageAttributesId;
    }

    public final RectItem getRectData()
    {
        return data;
    }

    public final RectData getSrcRect()
    {
        return srcRect;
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
        return isContentEqual((DrawImageRecord) obj);
    }

    @Override
    public int hashCode()
    {
        // Uses the low 32 bits of the attributes id, then folds in the target rectangle, the
        // source rectangle and the unit, multiplying by 397 before each XOR; a null rectangle
        // contributes 0.
        return (((((int) this.imageAttributesId * 397 ^ ((data != null) ? data.hashCode() : 0)) * 397) ^ ((srcRect != null) ? srcRect.hashCode() : 0)) * 397) ^ this.srcUnit;
    }

    public final byte getObjectId()
    {
        return this.getLowByte();
    }

    @Override
    public String toString()
    {
        // The unit appears as its GraphicsUnit constant name, and the compressed flag and object
        // id are read live from the inherited data.
        return StringHelper.format("{0}, Compressed: {1}, ObjectId: {2}, ImageAttributesId: {3}, RectData: {4}, SrcRect: {5}, SrcUnit: {6}", super.toString(), this.isCompressed(), this.getObjectId(), this.getImageAttributesId(), this.getRectData(), this.getSrcRect(), EnumHelper.getName(GraphicsUnit.class, this.getSrcUnit()));
    }
}

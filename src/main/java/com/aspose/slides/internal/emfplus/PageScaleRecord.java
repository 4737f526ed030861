/*
 * Carries the page scale for an Emf+ record as a stored float, while the page unit is read from
 * the low byte of the header flags. Unlike DrawImageRecord or OffsetRecord, equality here also
 * compares the header through equalsHeader, and hashing starts from the base hashCode before
 * combining the scale.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfenums.PageUnit;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/** 
 Specifies the page unit and the page scale
 */
public class PageScaleRecord extends RecordBase2
{
    public PageScaleRecord()
    {
        // EmfPlusSetPageTransform record type
        setType((short)16432);
    }

    public final int getPageUnit()
    {
        // The 0xff mask gives an unsigned unit value from 0 to 255, so a stored byte of -1 reads
        // as 255.
        return this.getFlagsLowByte() & 0xff;
    }

    private float pageScale;

    public final float getPageScale()
    {
        return pageScale;
    }

    public final void setPageScale(float value)
    {
        pageScale = value;
    }

    public PageScaleRecord(EmfPlusRecordHeader stream)
    {
        super(stream);
    }

    @Override
    public int computeSize()
    {
        // A single four-byte float scale forms the payload.
        return 4;
    }

    @Override
    public boolean equals(Object y)
    {
        if (TypeHelper.referenceEquals(null, y))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, y))
        {
            return true;
        }
        if (TypeHelper.typeOf(y) !=  TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((PageScaleRecord)y);
    }

    final protected boolean isEqualTo(PageScaleRecord y)
    {
        return super.equalsHeader(y) && FloatHelper.areEqual(getPageScale(), y.getPageScale());
    }

    @Override
    public int hashCode()
    {
        // Seeds the hash with the base class hash, then mixes in the scale's hash with the
        // multiply-by-397 pattern.
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ FloatHelper.hashOf(getPageScale());
        return hashCode;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, PageUnit: {1}, PageScale: {2}", super.toString(),
                EnumHelper.getName(PageUnit.class, getPageUnit()), getPageScale());
    }
}

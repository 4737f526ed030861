/*
 * Holds region data for a record: a declared data size, a mode stored as a long, and a
 * FontTableGroup holding the region contents. Equality and hashing cover the inherited fields plus
 * these three values, and toString shows the mode by name.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.enums.RegionMode;
import com.aspose.slides.internal.emf.FontTableGroup;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class RegionData extends RecordBase
{
    /**
     * Declared size, set independently of rgnData. Nothing here checks that the two agree.
     */
    private long regionDataSize;
    public final long getRegionDataSize()
    {
        return regionDataSize;
    }

    private long regionMode;
    public final long getRegionMode()
    {
        return regionMode;
    }

    private FontTableGroup rgnData;

    public final void setRegionDataSize(long regionDataSize)
    {
        this.regionDataSize = regionDataSize;
    }

    public final void setRegionMode(long regionMode)
    {
        this.regionMode = regionMode;
    }

    public final void setRgnData(FontTableGroup rgnData)
    {
        this.rgnData = rgnData;
    }

    protected final boolean equalsRegionData(RegionData other)
    {
        return super.equalsFields(other) && regionDataSize == other.regionDataSize && regionMode == other.regionMode
               && ObjectHelper.valuesEqual(rgnData, other.rgnData);
    }

    public RegionData(RecordHeader header)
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

        // The type check means a RegionData never equals a RegionInfo, even when their sizes and
        // data match.
        if (ObjectHelper.typeOf(other) != ObjectHelper.typeOf(this))
        {
            return false;
        }

        return equalsRegionData((RegionData)other);
    }

    public final FontTableGroup getRgnData()
    {
        return rgnData;
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();

        hashCode = (hashCode * 397) ^ (int)regionDataSize;
        // Only the low 32 bits of the mode enter the hash, the same as with the size above.
        hashCode = (hashCode * 397) ^ (int)regionMode;
        hashCode = (hashCode * 397) ^ ((rgnData != null) ? rgnData.hashCode() : 0);

        return hashCode;
    }

    @Override
    public String toString()
    {
        // The mode is printed through EnumHelper.toName against RegionMode, so a reader sees the
        // enum name instead of the raw number. The size and the data are printed as they are.
        return StringHelper.format("{0}, RgnDataSize: {1}, RegionMode: {2}, RgnData: {3}", super.toString(),
            getRegionDataSize(), EnumHelper.toName(RegionMode.class, getRegionMode()), getRgnData());
    }
}

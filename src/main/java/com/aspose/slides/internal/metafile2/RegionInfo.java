/*
 * Combines a bounding Rectangle, a declared region data size, a brush index and a FontTableGroup
 * of region data on RecordBase. The setters store the four values without any cross-check.
 * Equality compares them after the inherited fields, hashCode mixes them in the same order, and
 * toString lists them after the base text.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.FontTableGroup;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class RegionInfo extends RecordBase
{
    private Rectangle bounds;

    public final Rectangle getBounds()
    {
        return bounds;
    }

    private long regionDataSize;

    public final long getRegionDataSize()
    {
        return regionDataSize;
    }

    /**
     * Brush index stored as a long. Nothing in this class resolves it to a brush; it is only
     * compared, hashed and printed.
     */
    private long ihBrush;
    private FontTableGroup rgnData;

    public final void setRegionDataSize(long regionDataSize)
    {
        this.regionDataSize = regionDataSize;
    }

    public final void setIhBrush(long ihBrush)
    {
        this.ihBrush = ihBrush;
    }

    public final void setRgnData(FontTableGroup rgnData)
    {
        this.rgnData = rgnData;
    }

    public final void setBounds(Rectangle bounds)
    {
        this.bounds = bounds;
    }

    protected final boolean equalsRegionInfo(RegionInfo other)
    {
        // A difference in any one of the four fields, bounds alone for example, makes the records
        // unequal.
        return super.equalsFields(other) && ObjectHelper.valuesEqual(bounds, other.bounds)
               && regionDataSize == other.regionDataSize && ihBrush == other.ihBrush && ObjectHelper.valuesEqual(rgnData, other.rgnData);
    }

    public RegionInfo(RecordHeader header)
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

        // The exact type check keeps a RegionInfo from equalling a RegionData, even when their
        // size and data match.
        if (ObjectHelper.typeOf(other) != ObjectHelper.typeOf(this))
        {
            return false;
        }

        return equalsRegionInfo((RegionInfo)other);
    }

    public final long getIhBrush()
    {
        return ihBrush;
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();

        hashCode = (hashCode * 397) ^ ((bounds != null) ? bounds.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (int)regionDataSize;
        // Low 32 bits only: a brush index of 0x100000002 adds the same value as 2.
        hashCode = (hashCode * 397) ^ (int)ihBrush;
        hashCode = (hashCode * 397) ^ ((rgnData != null) ? rgnData.hashCode() : 0);

        return hashCode;
    }

    public final FontTableGroup getRgnData()
    {
        return rgnData;
    }

    @Override
    public String toString()
    {
        // Produces text such as "<base>, Bounds: <bounds>, RgnDataSize: 48, IhBrush: 2, RgnData:
        // <data>". Unlike RegionData, no value here is turned into an enum name.
        return StringHelper.format("{0}, Bounds: {1}, RgnDataSize: {2}, IhBrush: {3}, RgnData: {4}", super.toString(),
            getBounds(), getRegionDataSize(), getIhBrush(), getRgnData());
    }
}

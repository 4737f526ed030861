/*
 * Adds a region mode code to the state built from the header passed to the constructor. Equality
 * needs the same runtime class, equal superclass fields and an equal mode. The hash mixes the low
 * 32 bits of the mode into the superclass hash.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.enums.RegionMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

//This class inherits from EmfClipRecordBase class and holds a region mode.
public class RegionModeRecord extends RecordBase
{
    private long regionMode;

    //
    //   Region mode.

    public final long getRegionMode()
    {
        return regionMode;
    }

    //
    //   Sets the region mode.

    public final void setRegionMode(long value)
    {
        regionMode = value;
    }


    protected final boolean equalsFields(RegionModeRecord other)
    {
        return super.equalsFields(other) && regionMode == other.regionMode;
    }

    public RegionModeRecord(RecordHeader base)
    {
        super(base);
    }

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
        // The exact class match keeps the cast below safe.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((RegionModeRecord) obj);
    }

    public int hashCode()
    {
        int hash = (int) regionMode;
        return (super.hashCode() * 397) ^ hash;
    }

    public String toString()
    {
        // EnumHelper looks up the stored number in RegionMode, so the mode is shown by its enum
        // name rather than as a raw number.
        return StringHelper.format("{0}, RegionMode: {1}", super.toString(),
            EnumHelper.getEnumName(RegionMode.class, this.getRegionMode()));
    }
}

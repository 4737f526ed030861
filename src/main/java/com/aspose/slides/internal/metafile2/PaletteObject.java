/*
 * Keeps an entry count and an ExtendedHeader holding the entries on an AbstractRecord. The count
 * is stored separately by setEntryCount and is not checked against the entries object. Equality
 * therefore compares both, together with the inherited fields, and hashCode mixes the count and
 * then the entries.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.ExtendedHeader;
import com.aspose.slides.ms.System.ObjectHelper;

public class PaletteObject extends AbstractRecord
{
    private long entryCount;
    public final long getEntryCount()
    {
        return entryCount;
    }

    private ExtendedHeader entries;

    public final void setEntryCount(long entryCount)
    {
        this.entryCount = entryCount;
    }

    public final void setEntries(ExtendedHeader entries)
    {
        this.entries = entries;
    }

    protected final boolean equalsPaletteObject(PaletteObject other)
    {
        return super.equalsFields(other) && entryCount == other.entryCount
               && ObjectHelper.valuesEqual(entries, other.entries);
    }

    public PaletteObject(RecordHeader header)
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

        if (ObjectHelper.typeOf(other) != ObjectHelper.typeOf(this))
        {
            return false;
        }

        return equalsPaletteObject((PaletteObject)other);
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();

        // Only the low 32 bits of the count are used. With a base hash of 0 and an entryCount of
        // 256, this step gives 0 * 397 ^ 256 = 256.
        hashCode = (hashCode * 397) ^ (int)entryCount;
        hashCode = (hashCode * 397) ^ ((entries != null) ? entries.hashCode() : 0);

        return hashCode;
    }

    public final ExtendedHeader getEntries()
    {
        return entries;
    }
}

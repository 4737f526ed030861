/*
 * Carries one object index on top of the AbstractDataRecord state built from the given header.
 * equals needs the same runtime class, equal superclass fields and the same index. hashCode mixes
 * the low 32 bits of the index into the superclass hash.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.TypeHelper;

public class SelectObjectRecord extends AbstractDataRecord
{
    private long objectIndex;

    public final long getObjectIndex()
    {
        return objectIndex;
    }


    public SelectObjectRecord(RecordHeader base)
    {
        super(base);
    }

    public final void setObjectIndex(long value)
    {
        objectIndex = value;
    }


    protected final boolean equalsFields(SelectObjectRecord other)
    {
        return super.equalsFields(other) && objectIndex == other.objectIndex;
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
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((SelectObjectRecord) obj);
    }


    public int hashCode()
    {
        // Indexes that differ only above bit 31 share a hash but still compare unequal.
        int hash = (int) objectIndex;
        return (super.hashCode() * 397) ^ hash;
    }
}

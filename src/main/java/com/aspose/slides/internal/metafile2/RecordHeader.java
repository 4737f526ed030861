/*
 * Base record state made of a type code, a size, an offset and the MetafileSource the record came
 * from. Record classes are built from an existing header through the copy constructor, which
 * carries over the source reference and the three values. Equality compares type, size and offset
 * but not the source. hashCode uses only type and size, a subset of those fields, so equal headers
 * still hash alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.enums.RecordType;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

//Base of the objects representing records in the EMF: each record has a type, a size and an offset.
public class RecordHeader extends ImageRecord
{
    private long offset;
    private int size;
    private MetafileSource source;
    private long type;

    public RecordHeader(MetafileSource emfSource)
    {
        source = emfSource;
    }

    public RecordHeader(RecordHeader record)
    {
        // Shares the same source object rather than copying it; offset is read straight from the
        // field, while size and type go through their getters.
        this.source = record.source;
        setSize(record.getSize());
        setType(record.getType());
        setOffset(record.offset);
    }

    public RecordHeader()
    { }

    public final void setSize(int value)
    {
        size = value;
    }


    protected final boolean equalsFields(RecordHeader other)
    {
        return type == other.type && size == other.size && offset == other.offset;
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
        return this.equalsFields((RecordHeader) obj);
    }

    public final void setType(long value)
    {
        type = value;
    }


    public int hashCode()
    {
        // Offset is left out of the hash, so headers that differ only in offset collide, but
        // equals still tells them apart.
        int hash = (int) type;
        hash = (hash * 397) ^ size;


        return hash;
    }

    public final MetafileSource getSource()
    {
        return source;
    }

    public final void setOffset(long value)
    {
        offset = value;
    }

    public final long getType()
    {
        return type;
    }

    public final int getSize()
    {
        return size;
    }

    public final long getOffset()
    {
        return offset;
    }

    public String toString()
    {
        return StringHelper.format("Type: {0}, Size: {1}, Offset: {2}",
            EnumHelper.getEnumName(RecordType.class, this.getType()), this.getSize(), this.offset);
    }
}

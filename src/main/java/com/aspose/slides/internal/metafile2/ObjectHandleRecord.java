/*
 * Adds a single object index to the header fields that its constructor copies, and extends
 * RecordHeader directly. Equality needs the same runtime class, equal header fields and an equal
 * index. The hash mixes the low 32 bits of the index into the header hash.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ObjectHandleRecord extends RecordHeader
{
    private long ihObject;

    //
    //    Gets the object index.

    public final long getIhObject()
    {
        return ihObject;
    }

    //
    //    Sets the object index.

    public final void setIhObject(long value)
    {
        ihObject = value;
    }


    protected final boolean equalsFields(ObjectHandleRecord other)
    {
        return super.equalsFields(other) && ihObject == other.ihObject;
    }

    public ObjectHandleRecord(RecordHeader base)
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
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((ObjectHandleRecord) obj);
    }

    public int hashCode()
    {
        int hash = (int) ihObject;
        return (super.hashCode() * 397) ^ hash;
    }


    public String toString()
    {
        // X4 asks for uppercase hexadecimal padded to at least four digits, so an index of 10
        // prints as 000A.
        return StringHelper.format("{0}, IhObject: {1:X4}", super.toString(), ihObject);
    }
}

/*
 * Holds a numeric handle and a byte payload on top of a StyleBase record, with equality and
 * hashing based on values. equals accepts only an object of the same type, then compares the
 * inherited fields, the handle and the bytes. hashCode folds the same values in the same order, so
 * equal objects hash alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.SystemArray;

public class BinaryHandle extends StyleBase
{
    private long handle;
    public final long getHandle()
    {
        return handle;
    }

    private byte[] data;

    public final void setHandle(long handle)
    {
        this.handle = handle;
    }

    public final void setData(byte[] data)
    {
        this.data = data;
    }

    protected final boolean equalsBinaryHandle(BinaryHandle other)
    {
        // The byte arrays go through MetricsHelper.bytesEqual instead of ==, and the inherited
        // fields are checked first.
        return super.equalsFields(other) && handle == other.handle && MetricsHelper.bytesEqual(data, other.data);
    }

    public BinaryHandle(RecordHeader header)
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

        return equalsBinaryHandle((BinaryHandle)other);
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();

        // The int cast keeps only the low 32 bits of the long, so handles 5 and 0x100000005 add
        // the same value. With a base hash of 1 and a handle of 5, this step gives 397 ^ 5 = 392.
        hashCode = (hashCode * 397) ^ (int)handle;
        hashCode = (hashCode * 397) ^ ((data != null) ? SystemArray.wrapVector(data).hashCode() : 0);

        return hashCode;
    }

    public final byte[] getData()
    {
        return data;
    }
}

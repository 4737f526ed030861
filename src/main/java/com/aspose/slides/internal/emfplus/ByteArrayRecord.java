/*
 * Wraps a raw byte array as a record payload whose size is the array length. Equality and hashing
 * look only at the bytes, not the header, and the flags setter admits only zero.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class ByteArrayRecord extends EmfPlusRecordHeader
{
    private byte[] bytes;

    public ByteArrayRecord()
    {
        setType((short)16387);
    }

    public final byte[] getBytes()
    {
        return bytes;
    }

    public final void setBytes(byte[] value)
    {
        bytes = value;
    }

    /**
     * Any nonzero value throws ArgumentOutOfRangeException before the parent is touched, so this
     * setter can only keep the flags at zero.
     */
    @Override
    public void setFlags(short value)
    {
        if (value != 0)
        {
            throw new ArgumentOutOfRangeException("value");
        }
        super.setFlags(value);
    }

    public ByteArrayRecord(EmfPlusRecordHeader header)
    {
        super(header);    	
    }

    @Override
    public short getFlags()
    {
        return super.getFlags();
    }

    protected final boolean equalsBytes(ByteArrayRecord other)
    {
        {
            return MetricsHelper.bytesEqual(getBytes(), other.getBytes());
        }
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
        // The same-class check keeps subclasses from comparing equal.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsBytes((ByteArrayRecord)obj);
    }

    @Override
    public int hashCode()
    {
        // Hashes the wrapped array; a null array gives 0.
        return getBytes() != null ? SystemArray.wrap(getBytes()).hashCode() : 0;
    }

    @Override
    public int computeSize() {
        // A null byte array throws NullPointerException; an empty one gives 0.
        return getBytes().length;
    }
}

/*
 * Record holding a single stack index as a long, with a fixed payload of 4. Unlike StackIndexData,
 * equality also requires equal headers, and the hash mixes in the header hash.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class StackIndexRecord extends StackRecordBase
{
    private long stackIndex;

    public StackIndexRecord()
    {
        setType((short)16421);
    }

    public final long getStackIndex()
    {
        return stackIndex;
    }

    public final void setStackIndex(long value)
    {
        stackIndex = value;
    }
    
    public StackIndexRecord(EmfPlusRecordHeader header)
    {
        super(header);        
    }

    protected final boolean equalsStackIndex(StackIndexRecord other)
    {
        {
            // The index is compared only when equalsHeader succeeds.
            return equalsHeader(other) && getStackIndex() == other.getStackIndex();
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
        // Exact class match, so a StackIndexData never equals this record.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsStackIndex((StackIndexRecord)obj);
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();
        // The header hash times 397 is XORed with the low 32 bits of the index: an index of
        // 0x100000001L contributes 1.
        hashCode = hashCode * 397 ^ (int)getStackIndex();
        return hashCode;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, StackIndex: {1}", super.toString(), getStackIndex());
    }

    @Override
    public int computeSize() {
        // Fixed at 4, independent of the index value.
        return 4;
    }
}

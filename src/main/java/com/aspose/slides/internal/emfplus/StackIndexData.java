/*
 * Record holding a single stack index as a long, with a fixed payload of 4. Equality compares only
 * the index, not the header, and the hash is the index cast to int.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class StackIndexData extends StackRecordBase
{
    private long stackIndex;

    public StackIndexData()
    {
        setType((short)16424);
    }

    public final long getStackIndex()
    {
        return stackIndex;
    }

    public final void setStackIndex(long value)
    {
        stackIndex = value;
    }
    
    public StackIndexData(EmfPlusRecordHeader header)
    {
        super(header);        
    }

    protected final boolean equalsStackIndex(StackIndexData other)
    {
        {
            // Header fields are not compared, so two instances with the same index but different
            // flags are equal.
            return getStackIndex() == other.getStackIndex();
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
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsStackIndex((StackIndexData)obj);
    }

    @Override
    public int hashCode()
    {
        // The cast keeps the low 32 bits: 0x100000001L hashes to 1.
        return (int)getStackIndex();
    }

    public String toString()
    {
        return StringHelper.format("{0}, StackIndex: {1}", super.toString(), getStackIndex());
    }

    @Override
    public int computeSize() {
        // Fixed at 4 whatever the index value.
        return 4;
    }
}

/*
 * Adds one stack index to StackedRecord, and the no-argument constructor sets type 16422. Unlike
 * StackIndexRecord2, both equality and hashing here include the inherited fields along with the
 * index.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class StackIndexedRecord extends StackedRecord
{
    private long stackIndex;
    public StackIndexedRecord()
    {
        super.setType((short) 16422);
    }

    public final void setStackIndex(long value)
    {
        stackIndex = value;
    }

    public StackIndexedRecord(Record baseRecord)
    {
        super(baseRecord);
    }

    protected final boolean isStackIndexEqual(StackIndexedRecord other)
    {
        // The parent fields must match through fieldsEqual before the indices are compared.
        return super.fieldsEqual(other) && this.getStackIndex() == other.getStackIndex();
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
        return isStackIndexEqual((StackIndexedRecord) obj);
    }

    public final long getStackIndex()
    {
        return stackIndex;
    }

    @Override
    public int hashCode()
    {
        // Computes (parent hash * 397) ^ low 32 bits of the index; a parent hash of 2 with index 1
        // gives 794 ^ 1 = 795.
        return super.hashCode() * 397 ^ (int) this.getStackIndex();
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, StackIndex: {1}", super.toString(), this.getStackIndex());
    }
}

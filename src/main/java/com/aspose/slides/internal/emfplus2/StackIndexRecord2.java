/*
 * Adds one stack index to StackedRecord, and the no-argument constructor sets type 16425. Equality
 * and hashing use the index alone, while toString appends it to the parent's text.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class StackIndexRecord2 extends StackedRecord
{
    private long stackIndex;
    public StackIndexRecord2()
    {
        super.setType((short) 16425);
    }

    public final void setStackIndex(long value)
    {
        this.stackIndex = value;
    }

    public StackIndexRecord2(Record baseRecord)
    {
        super(baseRecord);
    }

    protected final boolean isStackIndexEqual(StackIndexRecord2 other)
    {
        // Compares only the index and skips fieldsEqual, so inherited fields do not affect
        // equality.
        return this.getStackIndex() == other.getStackIndex();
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
        return isStackIndexEqual((StackIndexRecord2) obj);
    }

    public final long getStackIndex()
    {
        return this.stackIndex;
    }

    @Override
    public int hashCode()
    {
        // The cast keeps the index's low 32 bits, so indices that differ only in their upper bits
        // share a hash.
        return (int) this.getStackIndex();
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, StackIndex: {1}", super.toString(), this.getStackIndex());
    }
}

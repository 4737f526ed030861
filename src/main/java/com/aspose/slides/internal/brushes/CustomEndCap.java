/*
 * Pairs an optional end-cap object with an integer size and makes both part of equality, hashing
 * and text output. The record's data size is computed from the cap when one is set.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class CustomEndCap extends MetafileRecord
{
    private EndCapObject endCap;

    public final EndCapObject getEndCap()
    {
        return endCap;
    }

    private int size;

    public final void setSize(int value)
    {
        size = value;
    }

    public final void setEndCap(EndCapObject value)
    {
        endCap = value;
    }

    protected final boolean equalsFields(CustomEndCap other)
    {
        // TypeHelper.objectEquals is used so that two records whose caps are both null still count
        // as equal.
        return TypeHelper.objectEquals(endCap, other.endCap) && size == other.size;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(CustomEndCap.this, obj))
        {
            result = true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(CustomEndCap.this))
        {
            result = false;
        }
        else
        {
            result = this.equalsFields((CustomEndCap) obj);
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // A missing cap counts as 0; the size is XORed in after the cap hash is multiplied by 397.
        int unchecked1 = (endCap != null ? endCap.hashCode() : 0) * 397;
        int unchecked2 = unchecked1 ^ size;

        return unchecked2;
    }

    public final int getSize()
    {
        return size;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("CustomEndCap: {0}, CustomEndCapSize: {1}", endCap, size);
    }

    @Override
    public int getDataSize()
    {
        // The data size is 4 plus whatever the cap reports, or just 4 when no cap is set; a cap
        // reporting 20 bytes gives 24.
        int result;
        if (endCap != null)
            result = 4 + endCap.getDataSize();
        else result = 4;
        return result;
    }
}

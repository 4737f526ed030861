/*
 * Adds one LogFont value, target, to a BaseProperty record and extends equality and hashing to
 * cover it. Two handles are equal only when they are the same type, their inherited fields match
 * and their targets compare equal through ObjectHelper.valuesEqual.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.LogFont;
import com.aspose.slides.ms.System.ObjectHelper;

public class ObjectHandle extends BaseProperty
{
    private LogFont target;

    public final LogFont getTarget()
    {
        return target;
    }

    public final void setTarget(LogFont target)
    {
        this.target = target;
    }

    protected final boolean equalsObjectHandle(ObjectHandle other)
    {
        return super.equalsFields(other) && ObjectHelper.valuesEqual(target, other.target);
    }

    public ObjectHandle(RecordHeader header)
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

        return equalsObjectHandle((ObjectHandle)other);
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();

        // A null target adds 0, which leaves the base hash multiplied by 397; for example, a base
        // of 2 gives 794.
        hashCode = (hashCode * 397) ^ ((target != null) ? target.hashCode() : 0);

        return hashCode;
    }
}

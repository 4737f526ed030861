/*
 * Holds a pen id restricted to 0 through 63, as a record object built on ObjectRecord with its own
 * type code. The setter enforces the range, and equality, hashing and the text form all rest on
 * that single id.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PenIdRecord extends ObjectRecord
{
    private long penId;

    public final long getPenId()
    {
        return penId;
    }

    /**
     * The 32-bit mask makes the check unsigned: 0 through 63 pass, 64 throws, and -1 becomes
     * 0xFFFFFFFF and also throws, leaving the old id in place.
     */
    public final void setPenId(long value)
    {
        // the id is checked as an unsigned 32-bit value
        if ((0xffffffffL & value) > 63L)
        {
            throw new ArgumentOutOfRangeException("value");
        }
        penId = value;
    }

    public PenIdRecord()
    {
        setType((short) 16405);
    }

    public PenIdRecord(Record record)
    {
        super(record);
    }

    protected final boolean isEqualTo(PenIdRecord other)
    {
        // Called by equals only after the null and exact-class checks.
        return getPenId() == other.getPenId();
    }

    public final byte getRecordType()
    {
        return getLowByte();
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean equals = false;
        if (TypeHelper.referenceEquals(null, obj))
        {
            equals = false;
        }
        else
        {
            if (TypeHelper.referenceEquals(this, obj))
            {
                equals = true;
            }
            else
            {
                if (TypeHelper.getType(obj) != TypeHelper.getType(this))
                {
                    equals = false;
                }
                else
                {
                    equals = isEqualTo((PenIdRecord) obj);
                }
            }
        }

        return equals;
    }

    @Override
    public int hashCode()
    {
        // The int cast keeps the low 32 bits, which for the ids 0 to 63 is the id itself, so equal
        // ids give equal hashes.
        return (int) getPenId();
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, PenId: {1}", super.toString(), getPenId());
    }
}

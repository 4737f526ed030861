/*
 * A record with no fields of its own whose flags must stay zero; the no-argument constructor sets
 * type 16386.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public class ZeroShortRecord extends RecordBase
{
    public ZeroShortRecord()
    {
        super.setType((short) 16386);
    }

    public ZeroShortRecord(Record baseRecord)
    {
        super(baseRecord);
    }

    @Override
    public short getFlags()
    {
        return super.getFlags();
    }

    @Override
    public void setFlags(short value)
    {
        // A nonzero value throws ArgumentOutOfRangeException before the parent setter runs, so no
        // partial update happens.
        if (value != (short) 0)
        {
            throw new ArgumentOutOfRangeException("value");
        }

        super.setFlags(value);
    }
}

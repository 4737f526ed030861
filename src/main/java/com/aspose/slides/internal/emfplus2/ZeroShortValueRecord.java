/*
 * A record whose flags must stay zero; its only constructor takes a base record, so no type code
 * is set here.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public class ZeroShortValueRecord extends RecordBase
{
    public ZeroShortValueRecord(Record baseRecord)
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
        // Only zero passes to the parent; any other value throws ArgumentOutOfRangeException.
        if (value != (short) 0)
        {
            throw new ArgumentOutOfRangeException("value");
        }

        super.setFlags(value);
    }
}

/*
 * A FlagRecord subtype that stamps its type code on creation and splits the inherited value into a
 * record type, taken from the high nibble, and state flags, taken from the low byte.
 */
package com.aspose.slides.internal.emfplus2;

public class EmfPlusStateRecord extends FlagRecord {
    public EmfPlusStateRecord()
    {
        setType((short) 16436);
    }

    public EmfPlusStateRecord(Record record)
    {
        super(record);
    }

    public final byte getRecordType()
    {
        return getHighNibble();
    }

    public final byte getStateFlags()
    {
        return getLowByte();
    }
}

package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's shape property record of type 195 (not in the tree): written from its caller,
 * PathRecordList, which makes it from the 32-bit value it reads for that property. It keeps the value as its flag
 * bits and writes it back like any FlagsRecord.
 */
public class ValueRecordA extends FlagsRecord
{
    public ValueRecordA(long value)
    {
        super(195, false, value);
    }

    /** The value read as a 16.16 fixed-point number. */
    public PackedValue getData()
    {
        return new PackedValue(getValue());
    }
}

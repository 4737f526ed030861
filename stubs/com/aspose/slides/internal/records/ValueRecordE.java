package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's shape property record of type 383 (not in the tree): written from its caller,
 * PathRecordList, which makes it from the 32-bit value it reads for that property. It keeps the value as its flag
 * bits and writes it back like any FlagsRecord.
 */
public class ValueRecordE extends FlagsRecord
{
    public ValueRecordE(long value)
    {
        super(383, false, value);
    }

    /** Whether the property's enabling bit is set; the bit layout of this record is not known here. */
    public boolean isEnabled()
    {
        throw new UnsupportedOperationException("ValueRecordE.isEnabled is not available here");
    }
}

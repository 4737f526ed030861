package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's shape property record of type 385 (not in the tree): written from its caller,
 * PathRecordList, which makes it from the 32-bit value it reads for that property. It keeps the value as its flag
 * bits and writes it back like any FlagsRecord.
 */
public class ValueRecordF extends FlagsRecord
{
    public ValueRecordF(long value)
    {
        super(385, false, value);
    }
}

package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's blip record base of BinaryRecord (not in the tree): written from its subclasses and callers in internal.records.
 */
public abstract class BlipRecordBase extends Record
{
    BlipRecordBase(int type, byte version)
    {
        super(type, version);
    }
}

package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's OfficeArt record base of BlipStoreEntryRecord (not in the tree): written from its subclasses and callers in internal.records.
 */
public abstract class VersionedRecord extends Record
{
    VersionedRecord(int type, byte version)
    {
        super(type, version);
    }
}

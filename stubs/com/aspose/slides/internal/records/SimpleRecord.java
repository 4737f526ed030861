package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's OfficeArt atom base (ChildAnchorRecord, ColorMruRecord, SplitMenuColorsRecord) (not in the tree): written from its subclasses and callers in internal.records.
 */
public abstract class SimpleRecord extends Record
{
    SimpleRecord(int type, byte version)
    {
        super(type, version);
    }
}

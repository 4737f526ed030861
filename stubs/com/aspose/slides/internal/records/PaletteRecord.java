package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's binary tag data block of the PPT9 extension data that RecordGroupExt reads and adds (not in the tree): written from its callers in internal.records.
 */
public class PaletteRecord extends AbstractRecord
{
}

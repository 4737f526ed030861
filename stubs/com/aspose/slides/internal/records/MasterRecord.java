package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's binary tag "___PPT12" data block that RecordGroupExt reads (not in the tree): written from its caller in internal.records.
 */
public class MasterRecord extends AbstractRecord
{
}

package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's binary tag "___PPT10" data block that RecordGroup3 reads (not in the tree): written from its caller in internal.records.
 */
public class FontRecord3 extends AbstractRecord
{
}

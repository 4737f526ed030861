package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's programmable binary tag that RecordGroup3 and RecordGroupExt make for their "___PPT9" data (not in the tree): written from its callers in internal.records.
 */
public class EmbeddedContainer extends AbstractContainer
{
}

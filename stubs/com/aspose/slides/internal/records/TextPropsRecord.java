package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's binary tag data block of a slide's or notes' extension data (not in the tree): written
 * from its callers (AbstractContainer makes it for atom types 1 and 2; RecordGroupExt returns it).
 */
public class TextPropsRecord extends AbstractRecord
{
}

package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's programmable binary tag of a slide or notes page (atom types 1 and 2) (not in the tree): written
 * from its caller, RecordGroup2, which makes it and has it append its name atom and data block.
 */
public class EmbeddedTextContainer extends AbstractContainer
{
}

package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's programmable binary tag of the document (atom type 0) (not in the tree): written
 * from its caller, RecordGroup2, which makes it and has it append its name atom and data block.
 */
public class DocumentContainer extends AbstractContainer
{
}

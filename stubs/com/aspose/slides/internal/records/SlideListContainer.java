package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's programmable binary tag container (record type 0x138A, not in the tree): written from
 * its callers PresentationDocument (which adds a new one with its name atom and data block) and RecordGroup2
 * (which finds one by its name atom). RecordReader makes it for the type; its children are read by the container base.
 */
public class SlideListContainer extends AbstractContainer
{
    public SlideListContainer()
    {
    }
}

package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's blip store container (record type 0xF001, not in the tree): written from its callers
 * DrawingGroupContainer and PresentationSaver. Its children are the blip store entries (BlipStoreEntryRecord),
 * read and written by the container base.
 */
public class BlipStoreContainer extends EscherContainer
{
    public BlipStoreContainer()
    {
        super(0xF001);
    }
}

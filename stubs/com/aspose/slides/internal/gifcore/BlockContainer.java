package com.aspose.slides.internal.gifcore;

/** Stand-in for the library's image/codec helper BlockContainer (not in the tree): written from its callers under com/aspose. */
public class BlockContainer
{
    public AnyElement[] getBlocks() { throw new UnsupportedOperationException("BlockContainer.getBlocks is not available here"); }
}

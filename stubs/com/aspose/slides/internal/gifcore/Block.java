package com.aspose.slides.internal.gifcore;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's image/codec helper Block (not in the tree): written from its callers under com/aspose. */
public class Block
{
    public void writeTo(Stream stream) { throw new UnsupportedOperationException("Block.writeTo is not available here"); }
    public void setDirty(boolean arg0) { throw new UnsupportedOperationException("Block.setDirty is not available here"); }
}

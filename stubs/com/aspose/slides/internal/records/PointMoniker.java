package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;

/**
 * Stand-in for the library's moniker made for MonikerFactory.DEFAULT_MONIKER (not in the tree): written from its
 * caller, MonikerFactory.createMoniker. Its body layout is not shown, so reading one says so; a new one has no bytes.
 */
public class PointMoniker extends MonikerData
{
    public PointMoniker()
    {
        super(MonikerFactory.DEFAULT_MONIKER, new byte[0]);
    }

    @Override
    public void read(BinaryReader reader)
    {
        throw new UnsupportedOperationException("reading this moniker's body is not available here");
    }
}

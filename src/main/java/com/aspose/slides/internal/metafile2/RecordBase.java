/*
 * Abstract record root, built either from an existing RecordHeader or with no arguments.
 */
package com.aspose.slides.internal.metafile2;

public abstract class RecordBase extends RecordHeader
{
    protected RecordBase(RecordHeader header)
    {
        super(header);
    }

    public RecordBase()
    {
    }
}

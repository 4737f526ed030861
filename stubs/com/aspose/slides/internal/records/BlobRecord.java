package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's record of type 1030 (not in the tree): written from its caller PresentationContainer.getBlobRecord. Nothing reads its
 * fields, so it keeps the body's bytes as read and writes them back.
 */
public class BlobRecord extends RawDataRecord
{
    public BlobRecord()
    {
        super(1030);
    }
}

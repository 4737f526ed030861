package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's record of type 1026 (not in the tree): written from its caller PresentationContainer.getHeaderRecord. Nothing reads its
 * fields, so it keeps the body's bytes as read and writes them back.
 */
public class HeaderRecord extends RawDataRecord
{
    public HeaderRecord()
    {
        super(1026);
    }
}

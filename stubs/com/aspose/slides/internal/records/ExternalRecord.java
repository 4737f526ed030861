package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's record of type 6000 (not in the tree): written from its caller PresentationContainer.getExternalRecord. Nothing reads its
 * fields, so it keeps the body's bytes as read and writes them back.
 */
public class ExternalRecord extends RawDataRecord
{
    public ExternalRecord()
    {
        super(6000);
    }
}

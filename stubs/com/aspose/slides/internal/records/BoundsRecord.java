package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's shape anchor atom of type 0xF00F (not in the tree): written from its callers OfficeArtSpContainer/OfficeArtSpgrContainer.getClientAnchor.
 * Nothing in internal.records reads its fields, so it keeps the body's bytes as read and writes them back.
 */
public class BoundsRecord extends RawDataRecord
{
    public BoundsRecord()
    {
        super(0xF00F);
    }
}

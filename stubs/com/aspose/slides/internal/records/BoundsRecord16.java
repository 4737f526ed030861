package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's shape anchor atom of type 0xF010 (not in the tree): written from its callers OfficeArtSpContainer/OfficeArtSpgrContainer.getClientData.
 * Nothing in internal.records reads its fields, so it keeps the body's bytes as read and writes them back.
 */
public class BoundsRecord16 extends RawDataRecord
{
    public BoundsRecord16()
    {
        super(0xF010);
    }
}

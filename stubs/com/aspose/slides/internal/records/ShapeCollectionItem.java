package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's atom of type 4033 in an external object container (not in the tree): written from its
 * caller ShapeRecordCollection. Nothing reads its fields, so it keeps the body's bytes as read and writes them back.
 */
public class ShapeCollectionItem extends RawDataRecord
{
    public ShapeCollectionItem()
    {
        super(4033);
    }
}

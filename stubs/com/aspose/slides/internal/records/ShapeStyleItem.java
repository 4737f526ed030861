package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's atom of type 4035 in an external object container (not in the tree): written from its
 * caller ShapeRecordCollection. Nothing reads its fields, so it keeps the body's bytes as read and writes them back.
 */
public class ShapeStyleItem extends RawDataRecord
{
    public ShapeStyleItem()
    {
        super(4035);
    }
}

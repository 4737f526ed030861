/*
 * Adds no fields; it is built either from a header or bare with type code 33.
 */
package com.aspose.slides.internal.metafile2;

public class WorldTransformRecord extends BaseProperty
{
    public WorldTransformRecord()
    {
       setType(33L);
    }


    public WorldTransformRecord(RecordHeader base)
    {
        super(base);
    }
}

package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's binary tag data block of the PPT9 extension data that RecordGroup3 reads and adds (not in the tree): written from its callers in internal.records.
 */
public class TextStyleRecord extends AbstractRecord
{

    /** The bullet style record that the shape's PPT9 tag data holds, or null. */
    public final BulletStyle getStyle()
    {
        throw new UnsupportedOperationException("TextStyleRecord.getStyle is not available here");
    }
}

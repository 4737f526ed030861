package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's container of the document's PPT9 outline text properties (not in the tree): written from
 * its caller com.aspose.slides.ShapeTextContext, which takes it from the document's PPT9 tag data (ActionList) and
 * loads from it the bullet style of one slide's placeholder text.
 */
public class ActionInfo
{
    /** The bullet style kept for the given slide id and text key, or null when there is none. */
    public BulletStyle loadRecord(long slideId, short key)
    {
        throw new UnsupportedOperationException("ActionInfo.loadRecord is not available here");
    }
}

package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's PPT9 extended paragraph style (bullet) record of a shape's text (not in the tree): named
 * by com.aspose.slides.ShapeTextContext, which loads and hands it on, and by ParagraphBulletHelper, which adds a
 * shape's bullet record sets to it.
 */
public class BulletStyle
{
    /** Adds a bullet record set and gives the index that a paragraph's PPT9 run type refers to. */
    public int addRecordSet(TextRecordSet recordSet)
    {
        throw new UnsupportedOperationException("BulletStyle.addRecordSet is not available here");
    }
}

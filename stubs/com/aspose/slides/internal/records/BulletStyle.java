package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's PPT9 extended paragraph style (bullet) record of a shape's text (not in the tree): named
 * by com.aspose.slides.ShapeTextContext, which loads and hands it on; the tree calls none of its members.
 */
public class BulletStyle
{
}

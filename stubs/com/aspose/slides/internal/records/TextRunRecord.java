package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's text run record of a binary text block (not in the tree): named by
 * com.aspose.slides.ShapeTextContext as the element type of a block's run list; the tree calls none of its members.
 */
public class TextRunRecord
{
}

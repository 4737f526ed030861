package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for the library's text block of a binary presentation (not in the tree): the text records of a shape's
 * client text box or of one slide list entry taken together (text header, characters, runs, list style). Written
 * from its callers com.aspose.slides.ShapeTextContext and TextBoxVmlImporter; assembling it is not available here.
 */
public class ParentRecord
{
    /** Whether the block was read whole. */
    public boolean isValid()
    {
        throw new UnsupportedOperationException("ParentRecord.isValid is not available here");
    }

    public boolean hasRuns()
    {
        throw new UnsupportedOperationException("ParentRecord.hasRuns is not available here");
    }

    public List<TextRunRecord> getTextRunList()
    {
        throw new UnsupportedOperationException("ParentRecord.getTextRunList is not available here");
    }

    /** Whether the block has a text header atom. */
    public boolean hasAlignment()
    {
        throw new UnsupportedOperationException("ParentRecord.hasAlignment is not available here");
    }

    /** The block's text header atom (type 0x0F9F), whose level is the text type. */
    public IndentLevelRecord getAlignInfo()
    {
        throw new UnsupportedOperationException("ParentRecord.getAlignInfo is not available here");
    }

    public boolean hasText()
    {
        throw new UnsupportedOperationException("ParentRecord.hasText is not available here");
    }

    public String getText()
    {
        throw new UnsupportedOperationException("ParentRecord.getText is not available here");
    }

    public boolean isListParagraph()
    {
        throw new UnsupportedOperationException("ParentRecord.isListParagraph is not available here");
    }

    public Record getListType()
    {
        throw new UnsupportedOperationException("ParentRecord.getListType is not available here");
    }

    /** Written from ParagraphBulletHelper: where the block's text hyperlink records are added. */
    public ActionSink getActionSink()
    {
        throw new UnsupportedOperationException("ParentRecord.getActionSink is not available here");
    }
}

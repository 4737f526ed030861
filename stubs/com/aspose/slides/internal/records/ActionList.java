package com.aspose.slides.internal.records;

/**
 * Stand-in for one kind of the library's binary tag data block (not in the tree): written from its caller
 * PresentationDocument, which makes it in a new programmable binary tag or takes it from an existing one.
 */
public class ActionList extends AbstractRecord
{

    /** The outline text properties container that the document's PPT9 tag data holds, or null. */
    public final ActionInfo getAction()
    {
        throw new UnsupportedOperationException("ActionList.getAction is not available here");
    }

    /** The hyperlink entries (record type 4068) among the block's children, in their order. */
    public final java.util.List<ShapeTextCollection> getEntries()
    {
        java.util.List<ShapeTextCollection> entries = new java.util.ArrayList<ShapeTextCollection>();
        for (Record child : getChildren())
        {
            if (child instanceof ShapeTextCollection)
            {
                entries.add((ShapeTextCollection) child);
            }
        }
        return entries;
    }

    /** Written from PresentationSaver: the picture list container (record type 2040) of the PPT9 tag data, which
     *  takes the inherited pictures' entries (WrapperRecord, type 2041). */
    public final EscherContainer getRecord()
    {
        throw new UnsupportedOperationException("ActionList.getRecord is not available here");
    }
}

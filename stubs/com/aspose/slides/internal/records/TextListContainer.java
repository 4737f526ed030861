package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's third kind of external media container that RecordLocator walks (not in the tree; its
 * record type is not named by any caller): written from RecordLocator. Like ListItemContainer it holds a video
 * container (type 4101).
 */
public class TextListContainer extends EscherContainer
{
    public final ListItem getListItem()
    {
        return (ListItem) findChild(4101);
    }
}

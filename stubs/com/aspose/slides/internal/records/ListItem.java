package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's video container (record type 4101, not in the tree): written from its callers
 * ListItemContainer, ShapeListCollection and RecordLocator. Its first child is the media atom (PersistDirectoryEntry,
 * type 4100) whose offset is the external object's id; a new one starts with that atom.
 */
public class ListItem extends EscherContainer
{
    public ListItem()
    {
        super(4101);
        PersistDirectoryEntry entry = new PersistDirectoryEntry();
        entry.setParent(this);
        getChildren().addItem(entry);
    }

    /** Written from VideoFrameLinker: the int argument is never read; this overload leaves the children empty. */
    public ListItem(int definedPart)
    {
        super(4101);
    }

    /** The video's path string (type 0x0FBA), or null. */
    public final Utf16StringRecord getLinkRecord()
    {
        return (Utf16StringRecord) findChild(0x0FBA);
    }

    /** Replaces the video's path string. */
    public final void setTextRecord(Utf16StringRecord value)
    {
        Utf16StringRecord old = getLinkRecord();
        if (old != null)
            getChildren().removeItem(old);
        if (value != null)
        {
            value.setParent(this);
            getChildren().addItem(value);
        }
    }

    /** The media atom, or null. */
    public final PersistDirectoryEntry getEntry()
    {
        return (PersistDirectoryEntry) findChild(4100);
    }
}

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

    /** The media atom, or null. */
    public final PersistDirectoryEntry getEntry()
    {
        return (PersistDirectoryEntry) findChild(4100);
    }
}

/*
 * Searches the direct children of one container, header type 1033, for records identified by a
 * persist identifier. Each finder walks the children in order, tests their runtime type, reads an
 * identifier from a matching child, and returns the first match or null. Nothing is cached, so
 * each call makes a full pass. Most finders compare against the offset of a PersistDirectoryEntry,
 * while findPersistEntry and findRootList compare against a stored value record.
 */
package com.aspose.slides.internal.records;

public class RecordLocator extends EscherContainer
{
    /**
     * Returns the child of type 1034 found by findChild, cast to EditCounterRecord.
     */
    public EditCounterRecord getEditRecord()
    {
        return (EditCounterRecord) findChild(1034);
    }

    public ListItem findListItemByPersistId(long persistId)
    {
        ListItem item;
        for (int i = 0 ; i < getChildren().size(); i++)
        {
            item = null;
            // Three container kinds can carry a ListItem, each through its own getter; children of
            // any other kind are skipped.
            if ((getChildren().get_Item(i) instanceof ListItemContainer) ||
                (getChildren().get_Item(i) instanceof TextListContainer) || (getChildren().get_Item(i) instanceof ShapeListCollection))
            {
                if (getChildren().get_Item(i) instanceof ListItemContainer)
                {
                    item = (ListItem) ((ListItemContainer) getChildren().get_Item(i)).getListItem();
                }
                else if (getChildren().get_Item(i) instanceof TextListContainer)
                {
                    item = (ListItem) ((TextListContainer) getChildren().get_Item(i)).getListItem();
                }
                else if (getChildren().get_Item(i) instanceof ShapeListCollection)
                {
                    item = (ListItem) ((ShapeListCollection) getChildren().get_Item(i)).getItem();
                }
                // A container with no list item, or an item with no entry, is passed over rather
                // than ending the search.
                if (item != null)
                {
                    PersistDirectoryEntry ent = item.getEntry();
                    // Compared as long values, so persistId must be in the same unsigned form that
                    // the entry stores.
                    if (ent != null && ent.getOffset() == persistId)
                    {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    public RecordLocator()
    {
        getHeader().setRecordType(1033);
    }

    public PersistEntryHolder findPersistEntry(long persistId)
    {
        for (int i = 0 ; i < getChildren().size(); i++)
        {
            PersistEntryHolder holder = null;
            {
                Object tmpObject;
                tmpObject = getChildren().get_Item(i);
                if (tmpObject instanceof PersistEntryHolder)
                {
                    holder = (PersistEntryHolder) tmpObject;
                }
            }
            // The holder's PersistIdRecord must exist and its value must equal persistId; if
            // several holders share a value, the first in child order is returned.
            if (holder != null && holder.getPersistIdRecord() != null && (holder.getPersistIdRecord().getValue() == persistId))
            {
                return holder;
            }
        }
        return null;
    }

    public EscherContainer findShapeByPersistId(long persistId)
    {
        for (int i = 0 ; i < getChildren().size(); i++)
        {
            // ShapeGroupItem is tested before ShapeItem, so a child of both types is handled as a
            // group item.
            if (getChildren().get_Item(i) instanceof ShapeGroupItem)
            {
                ShapeGroupItem item = (ShapeGroupItem) getChildren().get_Item(i);
                PersistDirectoryEntry ent = item.getEntry();
                if (ent != null && ent.getOffset() == persistId)
                {
                    return item;
                }
            }
            else if (getChildren().get_Item(i) instanceof ShapeItem)
            {
                ShapeItem item = (ShapeItem) getChildren().get_Item(i);
                PersistDirectoryEntry ent = item.getEntry();
                if (ent != null && ent.getOffset() == persistId)
                {
                    return item;
                }
            }
        }
        return null;
    }

    public EscherContainer findSlideContainer(long persistId)
    {
        for (int i = 0 ; i < getChildren().size(); i++)
        {
            if (getChildren().get_Item(i) instanceof EntryContainer)
            {
                EntryContainer item = (EntryContainer) getChildren().get_Item(i);
                PersistDirectoryEntry ent = item.getEntry();
                if (ent != null && ent.getOffset() == persistId)
                {
                    return item;
                }
            }
        }
        return null;
    }

    public EscherContainer findPlaceholderByPersistId(long persistId)
    {
        for (int i = 0 ; i < getChildren().size(); i++)
        {
            if (getChildren().get_Item(i) instanceof ShapeTimeCollection)
            {
                ShapeTimeCollection item = (ShapeTimeCollection) getChildren().get_Item(i);
                // For this kind, only the entry returned by getFirstItem is compared.
                PersistDirectoryEntry ent = item.getFirstItem();
                if (ent != null && ent.getOffset() == persistId)
                {
                    return item;
                }
            }
        }
        return null;
    }

    public ChildListContainer findRootList(long persistId)
    {
        ChildListContainer holder;
        for (int i = 0 ; i < getChildren().size(); i++)
        {
            holder = null;
            {
                Object tmpObject;
                tmpObject = getChildren().get_Item(i);
                if (tmpObject instanceof ChildListContainer)
                {
                    holder = (ChildListContainer) tmpObject;
                }
            }
            // Matches on the value of the UnsignedIntRecord child of type 4051 rather than on a
            // directory entry offset.
            if (holder != null && holder.getValueRecord() != null && (holder.getValueRecord().getValue() == persistId))
            {
                return holder;
            }
        }
        return null;
    }
}

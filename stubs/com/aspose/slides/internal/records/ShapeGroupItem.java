package com.aspose.slides.internal.records;

/**
 * Stand-in for one of the library's external media containers that RecordLocator walks (not in the tree; its record
 * type is not named by any caller): written from RecordLocator.findShapeByPersistId. Its media atom
 * (PersistDirectoryEntry, type 4100) holds the external object's id.
 */
public class ShapeGroupItem extends EscherContainer
{
    public final PersistDirectoryEntry getEntry()
    {
        return (PersistDirectoryEntry) findChild(4100);
    }
}

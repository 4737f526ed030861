/*
 * Container with header type 4109 that gives typed access to its PersistDirectoryEntry child and
 * to its Utf16StringRecord atom with instance 0.
 */
package com.aspose.slides.internal.records;

public class EntryContainer extends EscherContainer
{
    private static final int[] childTypes =
    {
        4100, Integer.MAX_VALUE, 4026, 0,
    };

    @Override
    protected int[] getTypeTable()
    {
        return childTypes;
    }

    /**
     * Package-private, so only classes in this package can construct it.
     */
    EntryContainer()
    {
        getHeader().setRecordType(4109);
    }

    public final PersistDirectoryEntry getEntry()
    {
        return (PersistDirectoryEntry) findChild(4100);
    }

    public final Utf16StringRecord getHeaderAtom()
    {
        return findAtom((short) 0);
    }
}

/*
 * Container of type 4110, created empty, that looks up a 4100 child as a PersistDirectoryEntry and
 * a 4114 child as the TimeRangeRecord, whose own constructor stamps 4114.
 */
package com.aspose.slides.internal.records;

public class ShapeTimeCollection extends EscherContainer
{
    private final static int[] childKeys = { 4100, Integer.MAX_VALUE, 4114, Integer.MAX_VALUE };

    ShapeTimeCollection()
    {
    	getHeader().setRecordType(4110);
    }

    @Override
    protected int[] getTypeTable()
    {
        return childKeys;
    }

    public final PersistDirectoryEntry getFirstItem()
    {
        return (PersistDirectoryEntry)findChild(4100);
    }

    public final TimeRangeRecord getTimeRange()
    {
        return (TimeRangeRecord)findChild(4114);
    }
}

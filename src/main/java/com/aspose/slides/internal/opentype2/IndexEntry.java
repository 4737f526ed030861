/*
 * Mutable holder for an index entry's offset, size and list of entries; it only stores values, and
 * the offset has a setter but no getter.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.List;

public class IndexEntry
{
    private long offset;

    public final void setOffset(long value)
    {
        offset = value;
    }

    private long size;

    public final long getSize()
    {
        return size;
    }

    private List<Object> entries;

    public final List<Object> getEntries()
    {
        return entries;
    }

    public final void setSize(long value)
    {
        size = value;
    }

    public final void setEntries(List<Object> value)
    {
        entries = value;
    }
}

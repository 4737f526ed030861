package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for the library's slide list entry (not in the tree): written from PresentationContainer.getSlideEntries
 * and RecordHolder.findEntries. A slide's persist atom with the records that follow it in the slide list.
 */
public class SlideEntry
{
    private final ExtendedTextHeader header;
    private final List<Record> records = new List<Record>();

    public SlideEntry(ExtendedTextHeader header)
    {
        this.header = header;
    }

    public final ExtendedTextHeader getHeader()
    {
        return header;
    }

    public final List<Record> getRecords()
    {
        return records;
    }
}

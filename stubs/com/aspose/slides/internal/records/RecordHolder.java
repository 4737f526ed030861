package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;

/**
 * Stand-in for the library's slide list container (record type 4080, not in the tree): written from its callers
 * PresentationContainer and PptDocument. Its instance says which list it is (0 master, 1 slides, 2 notes); its
 * children are a persist atom (ExtendedTextHeader) for each slide, each followed by that slide's text records.
 * getRoot and getHeaderSet give the container itself (the callers reach its children through them).
 */
public class RecordHolder extends EscherContainer
{
    public RecordHolder()
    {
        super(4080);
    }

    public final RecordHolder getRoot()
    {
        return this;
    }

    public final RecordHolder getHeaderSet()
    {
        return this;
    }

    /** Written from ParagraphBulletHelper: the text block of the entry being written. */
    public final ParentRecord getRecords()
    {
        throw new UnsupportedOperationException("RecordHolder.getRecords is not available here");
    }

    /** The persist atoms among the children, or null when there are none. */
    public final List<ExtendedTextHeader> getHeaders()
    {
        List<ExtendedTextHeader> headers = new List<ExtendedTextHeader>();
        for (int i = 0; i < getChildren().size(); i++)
        {
            if (getChildren().get_Item(i) instanceof ExtendedTextHeader)
            {
                headers.addItem((ExtendedTextHeader) getChildren().get_Item(i));
            }
        }
        return headers.size() == 0 ? null : headers;
    }

    /** The entries whose persist atom names the slide's persist id, or null when there are none. */
    public final List<SlideEntry> findEntries(long id)
    {
        List<SlideEntry> entries = new List<SlideEntry>();
        SlideEntry current = null;
        for (int i = 0; i < getChildren().size(); i++)
        {
            Record record = getChildren().get_Item(i);
            if (record instanceof ExtendedTextHeader)
            {
                current = ((ExtendedTextHeader) record).getStartOffset() == id
                        ? new SlideEntry((ExtendedTextHeader) record) : null;
                if (current != null)
                {
                    entries.addItem(current);
                }
            }
            else if (current != null)
            {
                current.getRecords().addItem(record);
            }
        }
        return entries.size() == 0 ? null : entries;
    }
}

package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.ppt.PersistDirectoryRecord;

/**
 * Stand-in for the library's persist directory atom (not in the tree, record type 6002 as DocumentStream names it):
 * written from its callers (PptDocument, DocumentStream, Presentation). Its body is a run of groups: a 32-bit word
 * holding the first persist id (low 20 bits) and the count (high 12 bits), then one 32-bit stream offset per id.
 */
public class PersistDirectoryAtom extends Record implements PersistDirectoryRecord
{
    private final List<RecordReference> entries = new List<RecordReference>();

    public PersistDirectoryAtom()
    {
        super(6002, (byte) 0);
    }

    @Override
    public final List<RecordReference> getEntries()
    {
        return entries;
    }

    /** The entry of a persist id, or null. */
    public final RecordReference findRecord(long persistId)
    {
        for (int i = 0; i < entries.size(); i++)
        {
            if (entries.get_Item(i).getStart() == persistId)
            {
                return entries.get_Item(i);
            }
        }
        return null;
    }

    /** This atom's offset in the document stream: the sizes (with headers) of the records before it. */
    public final long computeOffset(List<Record> records)
    {
        long offset = 0;
        for (int i = 0; i < records.size(); i++)
        {
            Record record = records.get_Item(i);
            if (record == this)
            {
                break;
            }
            offset += record.getSize() + 8;
        }
        return offset;
    }

    @Override
    public int getSize()
    {
        int size = 0;
        for (int i = 0; i < entries.size(); i += groupLength(i))
        {
            size += 4 + 4 * groupLength(i);
        }
        return size;
    }

    // Number of entries from index on whose persist ids follow each other (at most 4095, the 12-bit count).
    private int groupLength(int index)
    {
        int n = 1;
        while (index + n < entries.size() && n < 0xFFF
                && entries.get_Item(index + n).getStart() == entries.get_Item(index).getStart() + n)
        {
            n++;
        }
        return n;
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        entries.clear();
        long end = reader.getBaseStream().getPosition() + getHeader().getLength();
        while (reader.getBaseStream().getPosition() + 4 <= end)
        {
            long word = reader.readUInt32();
            long persistId = word & 0xFFFFF;
            int count = (int) (word >>> 20);
            for (int i = 0; i < count && reader.getBaseStream().getPosition() + 4 <= end; i++)
            {
                entries.addItem(new RecordReference(persistId + i, reader.readUInt32()));
            }
        }
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        for (int i = 0; i < entries.size(); )
        {
            int n = groupLength(i);
            writer.writeUInt32((entries.get_Item(i).getStart() & 0xFFFFF) | ((long) n << 20));
            for (int j = 0; j < n; j++)
            {
                writer.writeUInt32(entries.get_Item(i + j).getEnd() & 0xFFFFFFFFL);
            }
            i += n;
        }
    }
}

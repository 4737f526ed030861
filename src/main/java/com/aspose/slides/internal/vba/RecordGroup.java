/*
 * Holds the StorageRecord entries of one section in stream order. read appends records until the
 * next 16-bit identifier is 0x0F, giving each record the group's section number. write emits the
 * records in list order and nothing after them.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class RecordGroup extends Node2
{
    /**
     * Filled by read, which appends, so a second read adds to the earlier records.
     */
    private List<StorageRecord> records;
    private final int sectionNumber;

    public final List<StorageRecord> getRecords()
    {
        return records;
    }

    @Override
    void read(BinaryReader reader)
    {
        // Records follow until the terminating 0x0F identifier.
        while ((StreamHelper.peekUShort(reader) & 0xFFFF) != 0x0F)
        {
            // The 0x0F value is only peeked, so after the loop the reader still sits on it for the
            // caller.
            StorageRecord record = new StorageRecord(sectionNumber);
            record.read(reader);
            records.addItem(record);
        }
    }

    @Override
    void write(BinaryWriter writer)
    {
        List.Enumerator<StorageRecord> enumerator = records.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                StorageRecord record = enumerator.next();
                record.write(writer);
            }
        }
        finally
        {
            if (TypeUtil.isInstance(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    RecordGroup(int sectionNumber)
    {
        records = new List<StorageRecord>();
        this.sectionNumber = sectionNumber;
    }
}

/*
 * Record of header type 0xFA2 holding a list of ListEntry items of six bytes each, read until
 * fewer than six bytes remain and written back in list order.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class EntryListRecord extends ExtendedAtomBase {
    private List<ListEntry> entries = new List<ListEntry>();

    @Override
    public int getSize() {
        // Three entries give 18 bytes.
        return entries.size() * 6;
    }

    public final void setEntries(List<ListEntry> value) {
        entries = value;
    }

    public EntryListRecord(EscherContainer parentRecord) {
        super(parentRecord);

        getHeader().setType(0xFA2);
    }

    @Override
    protected void readFields(BinaryReader reader) {
        // Entries are appended to the current list, which is not cleared first.
        int remaining = getHeader().getLength();

        // A header length of 14 reads two entries and leaves the last two bytes unread.
        while (remaining > 5) {
            entries.addItem(new ListEntry(reader));
            remaining -= 6;
        }
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        List.Enumerator<ListEntry> iter = entries.iterator();
        try {
            while (iter.hasNext()) {
                ListEntry entry = iter.next();
                entry.writeTo(writer);
            }
        } finally {
            // The iterator is disposed even when writing an entry throws.
            if (TypeUtil.canCast(iter, IDisposable.class))
                iter.dispose();
        }
    }

    public final boolean isEmpty() {
        return entries == null || entries.size() < 1;
    }

    public final List<ListEntry> getEntries() {
        return entries;
    }
}

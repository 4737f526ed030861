/*
 * Reads and writes a moniker made of a counted sequence of nested moniker entries, each parsed
 * through MonikerEntry. read takes a 32-bit count, rejects counts the remaining stream cannot
 * hold, and then fills the item array. write emits the count and then each entry, and getName
 * joins the nested names in order. count and items are set only by read, so a freshly constructed
 * instance writes a zero count and no items.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public final class CompositeMoniker extends Moniker {
    private long count;
    private MonikerEntry[] items;

    @Override
    public com.aspose.slides.ms.System.Guid getClsid() {
        return MonikerFactory.COMPOSITE_MONIKER;
    }

    @Override
    public void read(BinaryReader reader) {
        this.count = reader.readUInt32();
        long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        // Each entry needs at least its 16-byte class id, so 40 remaining bytes allow at most 2
        // items. The unsigned mask makes counts above 2^31 fail here instead of producing a
        // negative array size.
        if ((this.count & 0xFFFFFFFFL) > Math.max(remaining, 0L) / 16) {
            throw new OleFormatException("Wrong item count in CompositeMoniker.");
        }
        items = new MonikerEntry[(int) (this.count & 0xFFFFFFFFL)];
        for (int i = 0; i < (this.count & 0xFFFFFFFFL); i++) {
            items[i] = new MonikerEntry(reader);
        }
    }

    @Override
    public void write(BinaryWriter writer) {
        writer.writeUInt32(getCount());
        if (getItems() != null) {
            for (MonikerEntry entry : getItems()) {
                entry.write(writer);
            }
        }
    }

    @Override
    public long getDataSize() {
        long result = 4;
        // A zero count returns early, so items is never touched when it was left null.
        if ((this.count & 0xFFFFFFFFL) == 0) {
            return result;
        }
        for (MonikerEntry item : items) {
            // The running total wraps to 32 bits like the unsigned size it reports; for example,
            // entries of 24 and 30 bytes give 4 + 24 + 30 = 58.
            result = (((result & 0xFFFFFFFFL) + (item.getSize() & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
        }
        return result;
    }

    public final long getCount() {
        return this.count;
    }

    @Override
    public String getName() {
        if (items == null || items.length == 0) {
            return "";
        }
        CharBuilder builder = new CharBuilder();
        for (MonikerEntry item : this.items) {
            builder.appendString(item.getMoniker().getName());
        }
        return builder.toString();
    }

    public final MonikerEntry[] getItems() {
        return items;
    }

}

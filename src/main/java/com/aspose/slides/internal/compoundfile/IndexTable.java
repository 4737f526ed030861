/*
 * Stores a table of unsigned 32-bit values as longs, decodes it from little-endian sector bytes
 * and encodes it back into fixed-size blocks. Each value is read as the index of the next entry,
 * so getChain walks a linked chain by following values until one falls outside the table.
 * usedCount is the write position for appendBytes, and grow extends the table with entries preset
 * to 0xFFFFFFFF.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

public abstract class IndexTable {
    protected int usedCount = 0;
    protected int nextFree = 0;
    protected long[] table = new long[0];

    public int getBitsPerItem(int blocksize) {
        // Blocks the table fills at 4 bytes per entry, rounded up; e.g. 200 entries with 512-byte
        // blocks give ceiling(1.5625) = 2.
        return TypeUtil.roundToInt(
                MathHelper.ceiling(table.length * 4.0 / blocksize),
                14);
    }

    public int getLength() {
        return table.length;
    }

    /**
     * Decodes 4 bytes per entry, little-endian, into the table from usedCount onward; e.g. bytes
     * 01 02 00 00 become 513. length must be a multiple of 4 and the table must have room for
     * length/4 more entries.
     */
    protected final void appendBytes(Sector s, int length) {
        byte[] data = s.getData();
        for (int offset = 0; offset < length;) {
            table[usedCount] = (((data[offset + 0] & 0xff) + ((data[offset + 1] & 0xff) << 8 & 0xffffffffL) & 0xffffffffL)
                    + ((data[offset + 2] & 0xff) << 16 & 0xffffffffL) & 0xffffffffL)
                    + ((data[offset + 3] & 0xff) << 24 & 0xffffffffL) & 0xffffffffL;
            offset += 4;
            usedCount++;
        }
    }

    public List<Sector> splitIntoBlocks(int blockSize) {
        List<Sector> returnVal = new List<Sector>();
        int i = 0;
        while (i < this.getLength()) {
            byte[] sink = new byte[blockSize];
            // Prefilled with 0xFF so any part of the last block left unwritten reads back as
            // 0xFFFFFFFF entries.
            ExceptionHandler.fill(sink, (byte) -1);
            int compressedOffset = i * 4;
            int compressedLength = compressedOffset + blockSize;
            // A full block unless it would run past the table's end; e.g. 200 entries at 512 bytes
            // give 128 entries in the first block and 72 entries (288 bytes) in the second.
            int length = compressedLength < (this.getLength() * 4) ? blockSize : (this.getLength() - i) * 4;
            for (int subsector = 0; subsector < length;) {
                // Writes each entry as 4 bytes, low byte first, the reverse of appendBytes.
                long startSector = table[i];
                sink[subsector] = (byte) (0xff & (startSector & 0xff));
                sink[subsector + 1] = (byte) (0xff & (startSector >> 8 & 0xff));
                sink[subsector + 2] = (byte) (0xff & (startSector >> 16 & 0xff));
                sink[subsector + 3] = (byte) (0xff & (startSector >> 24 & 0xff));
                subsector += 4;
                i++;
            }
            returnVal.addItem(new Sector(sink));
        }
        return returnVal;
    }

    public long[] getTable() {
        return table;
    }

    public final long[] getChain(long startIndex) {
        if (this.table.length == 0) {
            return new long[0];
        }
        List<Long> blocks = new List<Long>();
        // For example, entries {1, 2, 4294967294} walked from 0 yield {0, 1, 2}; the third value
        // is past the length and ends the walk.
        long index = startIndex;
        // An out-of-range start gives an empty chain instead of an index error.
        if (index < 0 || index >= table.length) {
            return new long[0];
        }
        // follow the chain until a terminating marker is reached; a chain cannot
        // hold more entries than the table itself
        do {
            blocks.addItem(index);
            index = 0xffffffffL & table[(int) index];
        } while (index < table.length && blocks.size() < table.length);
        return ExceptionHandler.toLongArray(blocks);
    }

    protected final void grow() {
        if (table == null) {
            table = new long[128];
        } else {
            long[] newVal = new long[this.table.length + 128];
            // Added entries are set to 0xFFFFFFFF before the old ones are copied over, so only the
            // 128 new entries read as free.
            ExceptionHandler.fill(newVal, 4294967295L);
            System.arraycopy(this.table, 0, newVal, 0, this.table.length);
            this.table = newVal;
        }
    }
}

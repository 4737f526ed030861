/*
 * Keeps a table of slot entries, each holding the index of the next slot in a chain or a marker
 * value, and hands out free slots for new chains. fill builds the table from sectors listed in an
 * AllocationTable. findFreeSlot scans forward from the nextFree cursor for entries equal to
 * 0xFFFFFFFF and grows the table when needed. The allocate methods build on it.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

public class SlotTable extends IndexTable
{
    /**
     * Number of entrySize-byte blocks needed to hold the table at four bytes per entry, rounded
     * up; e.g. 200 entries with entrySize 512 need 800 bytes, giving 2. Returns 0 when there is no
     * table.
     */
    @Override public int getBitsPerItem(int entrySize)
    {
        return (table != null ? TypeUtil.toInt(MathHelper.ceiling((double)table.length * 4 / entrySize), 14) : 0);
    }

    public final void setSource(AllocationTable value)
    {
        source = value;
    }

    private long nextFree = 0;
    private AllocationTable source = null;

    public final void fill(AllocationTable entries, BlockSource blockSource)
    {
        long[] list = entries.getTable();
        long sectorCount = blockSource.getHeader().getFatSectorCount();
        // Each sector supplies entrySize / 4 entries, all starting at 0xFFFFFFFF, which
        // findFreeSlot treats as free.
        table = new long[(int)sectorCount * entrySize / 4];
        ExceptionHandler.fill(table, 0xFFFFFFFFL);

        for (int i = 0; i < sectorCount; i++)
        {
            long sectorIndex = list[i];
            // values from 0xFFFFFFFA upwards are special markers, not sector indices
            if ((sectorIndex & 4294967295L) < (0x00000000FFFFFFFAL))
            {
                // Real sector indices are read and their bytes passed to appendBytes; marker
                // entries only add entrySize / 4 to usedCount.
                Sector sector = blockSource.getSector((int)sectorIndex);
                appendBytes(sector, sector.getData().length);
            }
            else
                usedCount += entrySize / 4;
        }
    }

    private int entrySize;

    public SlotTable(int entrySize)
    {
        this.entrySize = entrySize;
    }

    /**
     * A source must be set before the cursor reaches the end, because growing marks a slot
     * 0xFFFFFFFD and appends its index to source. The cursor only moves forward, and the scan
     * recurses into growth rather than stopping on the table's final slot.
     */
    private long findFreeSlot()
    {
        if ((((nextFree & 4294967295L) + 1) & 4294967295L) > table.length - 1)
        {
            grow();
            while ((table[(int)nextFree] & 4294967295L) != 4294967295L) nextFree++;
            table[(int)nextFree] = 0x00000000FFFFFFFDL;
            source.append(nextFree);
        }

        while ((table[(int)nextFree] & 4294967295L) != 4294967295L)
            if (++nextFree >= table.length - 1) return findFreeSlot();

        return nextFree;
    }

    /**
     * Links chainLength slots and returns the head; the first call passes a marker so a new chain
     * starts, and a length below 1 still yields one slot.
     */
    public final long allocateChain(int chainLength)
    {
        long current = allocateAfter(0x00000000FFFFFFFAL);
        long last = current;
        for (int i = 1; i < chainLength; i++)
            last = allocateAfter(last);

        return current;
    }

    /**
     * Takes a free slot, links it after the last entry of the chain that getChain walks from
     * slotIndex (not necessarily slotIndex itself), and writes 0xFFFFFFFE into it; a marker
     * slotIndex gives an unlinked single slot.
     */
    public final long allocateAfter(long slotIndex)
    {
        long[] chain = (slotIndex & 4294967295L) < (0x00000000FFFFFFFAL)
            ? getChain(slotIndex)
            : new long[0];

        long newEntryIndex = findFreeSlot();

        if (chain.length != 0)
            table[(int)chain[chain.length - 1]] = newEntryIndex;

        table[(int)newEntryIndex] = 0x00000000FFFFFFFEL;
        return newEntryIndex;
    }

    public final int getEntrySize()
    {
        return entrySize;
    }

    /**
     * Takes a free slot and marks it 0xFFFFFFFC without linking it; getReservedIndices collects
     * these.
     */
    public final long allocateLast()
    {
        long r = findFreeSlot();
        table[(int)r] = 0x00000000FFFFFFFCL;

        return r;
    }

    /**
     * Scans the first getLength() entries for 0xFFFFFFFC and returns their positions in ascending
     * order.
     */
    public final long[] getReservedIndices()
    {
        int vectorlength = getLength();
        List<Long> lastIndecies = new List<Long>();
        for (int i = 0; i < vectorlength; i++)
        {
            if (table[i] == 0x00000000FFFFFFFCL)
                lastIndecies.addItem((long)i & 4294967295L);
        }

        return ExceptionHandler.toLongArray(lastIndecies);
    }
}

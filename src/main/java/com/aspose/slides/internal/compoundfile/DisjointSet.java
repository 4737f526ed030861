/*
 * Keeps a table of 32-bit links in which each entry names the next entry of a chain, and allocates
 * new chains in it. build loads the table from sectors found through another slot table; insert
 * and findNth then claim entries holding 0xFFFFFFFF, scanning forward from a remembered position
 * and growing the table by 128 entries when the scan passes its end.
 */
package com.aspose.slides.internal.compoundfile;

class DisjointSet extends IndexTable {
    /**
     * Scan position for findFree; entries before it are not rechecked on later calls.
     */
    private long nextFree2 = 0;

    private int count;

    public DisjointSet(int length) {
        super();
        count = length;
    }

    private long findFree() {
        if ((((0xffffffffL& nextFree2) + 1) & 0xffffffffL) > table.length - 1) {
            grow();
        }
        // An entry counts as free only while it holds 0xFFFFFFFF, the value grow writes into every
        // added entry.
        while ((0xffffffffL& table[(int) nextFree2]) != 4294967295L) {
            nextFree2++;
            if ((0xffffffffL& nextFree2) > table.length - 1) {
                grow();
            }
        }
        return nextFree2;
    }

    public final void build(long start, SlotTable allocTable, BlockSource source) {
        long[] chain = allocTable.getChain(start);
        // One entry per 4 bytes of each sector in the chain, sized from sector 0; e.g. 3 sectors
        // of 512 bytes give 384 entries.
        table = new long[chain.length * (source.getSector(0).getData().length / 4)];
        for (int i = 0; i < chain.length; i++) {
            Sector s = source.getSector((int) chain[i]);
            appendBytes(s, s.getData().length);
        }
    }

    public final long findNth(int n) {
        long first;
        long last;
        // A previous value at or above 4294967290 gives an empty chain in insert, so the first
        // entry starts a new chain; n of 0 or 1 still yields one entry.
        last = first = insert(4294967290L);
        for (int i = 1; i < n; i++) {
            last = insert(last);
        }
        return first;
    }

    public final long insert(long previous) {
        long[] chain;
        if ((0xffffffffL& previous) < 4294967290L) {
            chain = getChain(previous);
        } else {
            chain = new long[0];
        }
        long nextFreeSector = findFree();
        if (chain.length != 0) {
            // Links the old tail of the chain to the newly claimed entry.
            table[(int) chain[chain.length - 1]] = nextFreeSector;
        }
        // The new entry ends the chain: its value lies past the table length, which stops getChain
        // there.
        table[(int) nextFreeSector] = 4294967294L;
        return nextFreeSector;
    }

}

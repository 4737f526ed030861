/*
 * Iterates the entries of a MergedMetadata chosen by a packed int, casting each entry to the class
 * held in the MultimapKey. Entries are read from root first and then from tail.
 */
package unnamed;

import java.util.Iterator;

public final class TrieIterator implements Iterator {
    public final MergedMetadata owner;
    public final MultimapKey type;
    public int index;
    public int remaining;

    public TrieIterator(MergedMetadata mergedMetadata, MultimapKey mk, int i) {
        this.owner = mergedMetadata;
        this.type = mk;
        // Low 5 bits hold the first index, the higher bits mark the following indices relative to it
        this.index = i & 31;
        // Worked example: i = 2 | 1 << 8 gives index 2 and remaining 2. The first next() returns
        // entry 2, then ntz(2) + 1 = 2 moves index to 4, and the second next() returns entry 4 and
        // sets index to -1.
        this.remaining = i >>> (this.index + 5);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // A negative index marks the end; next sets it to -1 once no bits remain.
        return this.index >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        MergedMetadata merged = this.owner;
        int i = this.index;
        IndexedSource2 root = merged.root;
        int size = root.size();
        // Indices below root's size read root, and higher ones read tail at the offset, so with a
        // root size of 3, index 4 reads tail.get(1).
        Object obj = i >= size ? merged.tail.get(i - size) : root.get(i);
        Object cast = this.type.clazz.cast(obj);
        int remaining = this.remaining;
        if (remaining != 0) {
            int numberOfTrailingZeros = Integer.numberOfTrailingZeros(remaining) + 1;
            this.remaining >>>= numberOfTrailingZeros;
            this.index += numberOfTrailingZeros;
            return cast;
        }
        this.index = -1;
        return cast;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

/*
 * Implements a hash set that keeps its elements packed in parallel arrays and chains colliding
 * entries through the low bits of a per-entry hash word. A separate bucket table holds the 1-based
 * index of each chain's head. The modCount field packs the number of hash bits into its low five
 * bits, and each change adds 32 to the bits above. Arrays are allocated on the first add, sized
 * from an expected size that modCount holds until then. When an insert finds a chain of nine
 * entries, every element moves into a LinkedHashSet stored in table, and later calls delegate to
 * it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class CompactHashSet extends AbstractSet implements Serializable {
    // Either the hash table array or, after too many collisions, a delegate Set
    public transient Object table;
    /**
     * For each entry, the bits above mask hold the high bits of its smeared hash. The bits under
     * mask hold the 1-based index of the next entry in its chain, with 0 ending the chain.
     */
    public transient int[] hashes;
    /**
     * Entries fill slots 0 to elementCount - 1 with no gaps; remove refills a hole from the last
     * slot to keep it so.
     */
    public transient Object[] elements;
    /**
     * Before allocation this holds the expected size instead of the packed bits; create,
     * readObject and clear of a delegate set it that way.
     */
    public transient int modCount;
    public transient int elementCount;

    /**
     * Equal to 2^30 - 1, the cap on how far the entry arrays grow.
     */
    private static final int MAX_TABLE_SIZE = 1073741823;

    public static CompactHashSet create() {
        CompactHashSet set = new CompactHashSet();
        // The value from IntBounds.constrain(3, 1) serves as the expected size when the first add
        // allocates.
        set.modCount = IntBounds.constrain(3, 1);
        return set;
    }

    @Override
    public final boolean add(Object obj) {
        // First add: the bucket table is sized from the expected size, and its bit count goes into
        // modCount's low five bits. For example, 4 buckets give 32 - numberOfLeadingZeros(3) = 2,
        // so mask becomes 3.
        if (isUnallocated()) {
            Checks.checkState("Arrays already allocated", isUnallocated());
            int expectedSize = this.modCount;
            int tableSize = HashTables.tableSize(expectedSize);
            this.table = HashTables.createTable(tableSize);
            this.modCount = HashTables.maskCombine(this.modCount, 32 - Integer.numberOfLeadingZeros(tableSize - 1), 31);
            this.hashes = new int[expectedSize];
            this.elements = new Object[expectedSize];
        }
        // Once converted, every operation goes to the delegate, and hashes and elements are null.
        Set backingSet = backingSet();
        if (backingSet != null) {
            return backingSet.add(obj);
        }
        int[] hashes = hashes();
        Object[] elements = elements();
        int index = this.elementCount;
        int newSize = index + 1;
        int hash = HashMixer.smearedHash(obj);
        // There are 2^(low five bits) buckets, and mask keeps that many low hash bits.
        int mask = (1 << (this.modCount & 31)) - 1;
        int bucket = hash & mask;
        Object table = this.table;
        Objects.requireNonNull(table);
        int next = HashTables.tableGet(bucket, table);
        // Empty bucket: the new entry becomes the chain head, stored 1-based so that 0 can mean
        // empty.
        if (next == 0) {
            // The table grows once the entry count would pass mask. For example, with mask 3 the
            // fourth entry triggers a resize, so the entry count stays at most mask.
            if (newSize > mask) {
                mask = resizeTable(mask, HashTables.newCapacity(mask), hash, index);
            } else {
                Object currentTable = this.table;
                Objects.requireNonNull(currentTable);
                HashTables.tableSet(currentTable, bucket, newSize);
            }
        } else {
            // Chain members share the low bits, so a match on the stored high bits means the whole
            // smeared hash matches. Only then is equality checked.
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int chainLength = 0;
            int entryIndex;
            int entry;
            do {
                entryIndex = next - 1;
                entry = hashes[entryIndex];
                if ((entry & hashPrefixMask) == hashPrefix && NullSafe.equal(obj, elements[entryIndex])) {
                    // A duplicate leaves the set and modCount untouched.
                    return false;
                }
                next = entry & mask;
                chainLength++;
            } while (next != 0);
            if (chainLength >= 9) {
                // Too many collisions in one bucket: move everything into a LinkedHashSet
                int capacity = 1 << (this.modCount & 31);
                Set linkedHashSet = new LinkedHashSet(capacity, 1.0f);
                // Elements are copied in slot order, which is insertion order unless a remove has
                // moved the last entry into a hole. The LinkedHashSet then keeps that order.
                int firstEntryIndex = isEmpty() ? -1 : 0;
                while (firstEntryIndex >= 0) {
                    linkedHashSet.add(elements()[firstEntryIndex]);
                    int nextEntryIndex = firstEntryIndex + 1;
                    if (nextEntryIndex >= this.elementCount) {
                        firstEntryIndex = -1;
                    } else {
                        firstEntryIndex = nextEntryIndex;
                    }
                }
                this.table = linkedHashSet;
                this.hashes = null;
                this.elements = null;
                this.modCount += 32;
                return linkedHashSet.add(obj);
            }
            if (newSize > mask) {
                mask = resizeTable(mask, HashTables.newCapacity(mask), hash, index);
            } else {
                // No resize: the new entry is appended by pointing the old chain tail's next bits
                // at its 1-based index.
                hashes[entryIndex] = HashTables.maskCombine(entry, newSize, mask);
            }
        }
        int length = hashes().length;
        if (newSize > length) {
            // The entry arrays grow by about half and stay odd-sized, up to MAX_TABLE_SIZE. Length
            // 3 gives (1 + 3) | 1 = 5, 5 gives 7, and 7 gives 11.
            int newCapacity = Math.min(MAX_TABLE_SIZE, (Math.max(1, length >>> 1) + length) | 1);
            if (newCapacity != length) {
                this.hashes = Arrays.copyOf(hashes(), newCapacity);
                this.elements = Arrays.copyOf(elements(), newCapacity);
            }
        }
        // The new entry ends its chain, so its next bits are 0; the bucket head or tail link set
        // above already points to index + 1.
        hashes()[index] = HashTables.maskCombine(hash, 0, mask);
        elements()[index] = obj;
        this.elementCount = newSize;
        this.modCount += 32;
        return true;
    }

    @Override
    public final void clear() {
        // Nothing is allocated, so nothing is cleared and no change is counted.
        if (isUnallocated()) {
            return;
        }
        this.modCount += 32;
        Set backingSet = backingSet();
        if (backingSet != null) {
            // The delegate is dropped and table set to null, so the next add allocates fresh
            // arrays sized from this expected size.
            this.modCount = IntBounds.constrain(size(), 3);
            backingSet.clear();
            this.table = null;
            this.elementCount = 0;
            return;
        }
        // Only the used slots are nulled so their elements can be collected. The table is zeroed
        // in whichever width it was created with, which marks every bucket empty, and modCount's
        // low bits keep its size.
        Arrays.fill(elements(), 0, this.elementCount, (Object) null);
        Object obj = this.table;
        Objects.requireNonNull(obj);
        if (obj instanceof byte[]) {
            Arrays.fill((byte[]) obj, (byte) 0);
        } else if (obj instanceof short[]) {
            Arrays.fill((short[]) obj, (short) 0);
        } else {
            Arrays.fill((int[]) obj, 0);
        }
        Arrays.fill(hashes(), 0, this.elementCount, 0);
        this.elementCount = 0;
    }

    @Override
    public final boolean contains(Object object) {
        if (!isUnallocated()) {
            Set backingSet = backingSet();
            if (backingSet != null) {
                return backingSet.contains(object);
            }
            // Same chain walk as in add, but read-only.
            int hash = HashMixer.smearedHash(object);
            int mask = (1 << (this.modCount & 31)) - 1;
            Object table = this.table;
            Objects.requireNonNull(table);
            int next = HashTables.tableGet(hash & mask, table);
            if (next != 0) {
                int hashPrefixMask = ~mask;
                int hashPrefix = hash & hashPrefixMask;
                do {
                    int entryIndex = next - 1;
                    int entry = hashes()[entryIndex];
                    if ((entry & hashPrefixMask) == hashPrefix && NullSafe.equal(object, elements()[entryIndex])) {
                        return true;
                    }
                    next = entry & mask;
                } while (next != 0);
            }
        }
        return false;
    }

    public final Set backingSet() {
        Object obj = this.table;
        if (obj instanceof Set) {
            return (Set) obj;
        }
        return null;
    }

    public final Object[] elements() {
        Object[] objArr = this.elements;
        Objects.requireNonNull(objArr);
        return objArr;
    }

    public final int[] hashes() {
        int[] iArr = this.hashes;
        Objects.requireNonNull(iArr);
        return iArr;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    public final boolean isUnallocated() {
        return this.table == null;
    }

    @Override
    public final Iterator iterator() {
        Set backingSet = backingSet();
        if (backingSet != null) {
            return backingSet.iterator();
        }
        return new CompactHashSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        if (isUnallocated()) {
            return false;
        }
        Set backingSet = backingSet();
        if (backingSet != null) {
            return backingSet.remove(obj);
        }
        int mask = (1 << (this.modCount & 31)) - 1;
        Object table = this.table;
        Objects.requireNonNull(table);
        int index = HashTables.removeEntry(obj, null, mask, table, hashes(), elements(), null);
        // A result of -1 means no entry matched; otherwise index is the slot of the removed entry.
        if (index == -1) {
            return false;
        }
        Object currentTable = this.table;
        Objects.requireNonNull(currentTable);
        int[] hashes = hashes();
        Object[] elements = elements();
        int size = size();
        int lastIndex = size - 1;
        // The removed entry was in the last slot, so that slot only needs clearing.
        if (index >= lastIndex) {
            elements[index] = null;
            hashes[index] = 0;
        } else {
            // Move the last entry into the freed slot and relink its chain
            Object moved = elements[lastIndex];
            elements[index] = moved;
            elements[lastIndex] = null;
            // The hash word is copied as is, so the moved entry keeps its own next link.
            hashes[index] = hashes[lastIndex];
            hashes[lastIndex] = 0;
            int bucket = HashMixer.smearedHash(moved) & mask;
            int next = HashTables.tableGet(bucket, currentTable);
            // The moved entry was known by the 1-based index size. Whichever link held that value,
            // the bucket head or a predecessor's next bits, is redirected to index + 1. For
            // example, with size 5 and slot 1 removed, the link holding 5 becomes 2.
            if (next == size) {
                HashTables.tableSet(currentTable, bucket, index + 1);
            } else {
                while (true) {
                    int entryIndex = next - 1;
                    int entry = hashes[entryIndex];
                    int nextInChain = entry & mask;
                    if (nextInChain == size) {
                        hashes[entryIndex] = HashTables.maskCombine(entry, index + 1, mask);
                        break;
                    }
                    next = nextInChain;
                }
            }
        }
        this.elementCount--;
        this.modCount += 32;
        return true;
    }

    @Override
    public final int size() {
        Set backingSet = backingSet();
        if (backingSet != null) {
            return backingSet.size();
        }
        return this.elementCount;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // The set is empty, so only slot 0, the one after the last element, is set to null, as
        // Collection.toArray requires.
        if (isUnallocated()) {
            if (array.length > 0) {
                array[0] = null;
            }
            return array;
        }
        Set backingSet = backingSet();
        if (backingSet != null) {
            return backingSet.toArray(array);
        }
        Object[] elements = elements();
        int size = this.elementCount;
        Checks.checkPositionIndexes(0, size, elements.length);
        // If the array is too small, copying it to length 0 and then to size gives a new array of
        // the same runtime component type.
        if (array.length < size) {
            if (array.length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (array.length > size) {
            array[size] = null;
        }
        System.arraycopy(elements, 0, array, 0, size);
        return array;
    }

    /**
     * Builds a table of newCapacity buckets and returns its mask. Each entry's full hash is
     * rebuilt from its stored high bits plus its old bucket, since the low bits held the next
     * link: old mask 3, bucket 2 and high bits 0x10 give 0x12. Entries are pushed onto the head of
     * their new chain. The pending entry is placed first, so rehashed entries go in front of it
     * and it stays last, matching the 0 link add writes for it.
     */
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = HashTables.createTable(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            HashTables.tableSet(newTable, targetHash & newMask, targetEntryIndex + 1);
        }
        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] hashes = this.hashes();
        for (int bucket = 0; bucket <= oldMask; bucket++) {
            int next = HashTables.tableGet(bucket, oldTable);
            while (next != 0) {
                int entryIndex = next - 1;
                int entry = hashes[entryIndex];
                int hash = (~oldMask & entry) | bucket;
                int newBucket = hash & newMask;
                int newNext = HashTables.tableGet(newBucket, newTable);
                HashTables.tableSet(newTable, newBucket, next);
                hashes[entryIndex] = HashTables.maskCombine(hash, newNext, newMask);
                next = entry & oldMask;
            }
        }
        this.table = newTable;
        // The new bit count goes into modCount's low five bits, and the change counter above is
        // kept.
        this.modCount = HashTables.maskCombine(this.modCount, 32 - Integer.numberOfLeadingZeros(newMask), 31);
        return newMask;
    }

    @Override
    public final Object[] toArray() {
        if (isUnallocated()) {
            return new Object[0];
        }
        Set backingSet = backingSet();
        if (backingSet != null) {
            return backingSet.toArray();
        }
        Object[] elements = elements();
        return Arrays.copyOf(elements, this.elementCount);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Table and arrays are transient; only the count and then each element are written, in
        // iteration order.
        out.defaultWriteObject();
        out.writeInt(size());
        for (Object element : this) {
            out.writeObject(element);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int count = in.readInt();
        // The count becomes the expected size, and the structure is rebuilt through add, so every
        // hash is computed afresh.
        this.modCount = IntBounds.constrain(count, 1);
        for (int i = 0; i < count; i++) {
            add(in.readObject());
        }
    }
}

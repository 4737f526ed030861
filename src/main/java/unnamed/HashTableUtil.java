/*
 * Supports a compact hash table whose bucket heads live in a byte, short or int array sized by
 * newTable. A head or link holds an entry index plus one, with 0 meaning empty. Each int in
 * entries packs the hash bits above mask together with the next link below it. removeEntry walks
 * one chain with readTable and patches it either through writeTable or by rewriting the
 * predecessor's entry.
 */
package unnamed;

public abstract class HashTableUtil {
    /**
     * Unlinks the entry matching the key (and the value, when values are given) from its bucket chain.
     * Returns the entry index, or -1 when nothing matched.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashMixer.smear(key);
        int bucket = mask & hash;
        int next = readTable(bucket, table);
        if (next == 0) {
            return -1;
        }
        // The bits above the mask act as a cheap filter before equal is called; mask 0xFF and hash
        // 0x1234 give bucket 0x34 and prefix 0x1200.
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int lastEntry = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            int nextLink = entry & mask;
            if ((entry & hashPrefixMask) == hashPrefix && Equality.equal(key, keys[entryIndex]) && (values == null || Equality.equal(value, values[entryIndex]))) {
                // Removing the chain head rewrites the bucket slot; otherwise only the
                // predecessor's low link bits change and its prefix is kept.
                if (lastEntry == -1) {
                    writeTable(table, bucket, nextLink);
                } else {
                    entries[lastEntry] = (entries[lastEntry] & hashPrefixMask) | (nextLink & mask);
                }
                return entryIndex;
            }
            if (nextLink == 0) {
                return -1;
            }
            lastEntry = entryIndex;
            next = nextLink;
        }
    }

    public static Object newTable(int size) {
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            HashCombiner2.fail(StringConcat.concatInt(size, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        // Narrower arrays save memory for small tables; readTable and writeTable branch on the
        // array type, which is why the table travels as a plain Object.
        return size <= 256 ? new byte[size] : size <= 65536 ? new short[size] : new int[size];
    }

    public static void writeTable(Object table, int index, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    public static int readTable(int index, Object table) {
        if (table instanceof byte[]) {
            // The masks read narrow values as unsigned, so a stored byte 200 comes back as 200
            // rather than -56.
            return ((byte[]) table)[index] & 255;
        }
        return table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }
}

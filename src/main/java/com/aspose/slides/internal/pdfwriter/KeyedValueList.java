/*
 * Keeps an insertion-ordered list of string-keyed int values and matches keys without regard to
 * case by comparing hash codes of the case-normalized key. Every lookup is a linear scan through
 * findEntry, which getValue, containsKey and put all share. add always appends, while put
 * overwrites the first matching entry or appends when no entry matches.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class KeyedValueList {
    private static class Entry {
        private final String key;
        private int value;
        /**
         * -1 means the hash has not been computed yet, and hashCode recomputes it whenever the
         * field still holds -1.
         */
        private int cachedHash = -1;

        public Entry(String key, int value) {
            this.value = value;
            this.key = key;
            this.cachedHash = StringHelper.normalizeCase(key).hashCode();
        }

        public final int getValue() {
            return value;
        }

        public final String getKey() {
            return key;
        }

        public final void setValue(int value) {
            this.value = value;
        }

        /**
         * Compares only the hash codes of the two case-normalized keys, not the strings
         * themselves.
         */
        public final boolean matchesKey(String key) {
            return hashCode() == StringHelper.normalizeCase(key).hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            Entry e = TypeUtil.tryCast(obj, Entry.class);
            if (TypeHelper.referenceEquals(null, e))
                return false;
            if (TypeHelper.referenceEquals(this, e))
                return true;
            return hashCode() == e.hashCode();
        }

        @Override
        public int hashCode() {
            if (cachedHash == -1) {
                cachedHash = StringHelper.normalizeCase(getKey()).hashCode();
            }
            return cachedHash;
        }
    }

    private List<Entry> entries = new List<Entry>();

    private void addEntry(Entry entry) {
        entries.addItem(entry);
    }

    private Entry findEntry(String key) {
        List.Enumerator<Entry> enumerator = entries.iterator();
        try {
            while (enumerator.hasNext()) {
                Entry entry = enumerator.next();
                if (entry.matchesKey(key)) {
                    return entry;
                }
            }
        } finally {
            // Releases the enumerator on both the normal exit and the early return from inside the
            // loop.
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return null;
    }

    /**
     * A missing key makes findEntry return null, so this throws NullPointerException; callers
     * should check containsKey first.
     */
    public final int getValue(String key) {
        return findEntry(key).getValue();
    }

    private void storeValue(String key, int value) {
        Entry entry = findEntry(key);

        if (entry == null) {
            add(key, value);
        } else {
            entry.setValue(value);
        }
    }

    /**
     * Does not look for an existing key, so a duplicate is appended and never reached by
     * findEntry, which returns the earliest match.
     */
    public final void add(String key, int value) {
        addEntry(new Entry(key, value));
    }

    public final void put(String key, int value) {
        storeValue(key, value);
    }

    public final boolean containsKey(String key) {
        return findEntry(key) != null;
    }
}

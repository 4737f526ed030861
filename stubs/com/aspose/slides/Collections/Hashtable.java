/*
 * Entries come back in insertion order here, where the order of .NET's Hashtable is unspecified.
 * The keys, values and enumerator work on copies taken when they are asked for and check no
 * version, so a change during enumeration neither shows through nor raises
 * InvalidOperationException as it does in .NET.
 */
package com.aspose.slides.Collections;

import com.aspose.slides.Collections.Generic.IGenericEqualityComparer;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.SystemArray;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the library's .NET Hashtable (not in the tree): written from its callers under com/aspose.
 * Key/value pairs in a java.util.LinkedHashMap; a given comparer (or hash provider and comparator) decides key
 * equality. Also a java.util.Map, as subclasses override its members.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Hashtable implements IDictionary, Map, Cloneable {
    private LinkedHashMap<Key, Object> map;
    private IGenericEqualityComparer comparer;
    private CaseInsensitiveHashCodeProvider hashProvider;
    private Comparator keyComparer;
    private int version;

    public Hashtable() {
        this(0);
    }

    public Hashtable(int capacity) {
        if (capacity < 0) {
            throw new ArgumentOutOfRangeException("capacity", "Non-negative number required.");
        }
        map = new LinkedHashMap<Key, Object>(Math.max(capacity, 4));
    }

    public Hashtable(IGenericEqualityComparer comparer) {
        this(0, comparer);
    }

    public Hashtable(int capacity, IGenericEqualityComparer comparer) {
        this(capacity);
        this.comparer = comparer;
    }

    public Hashtable(CaseInsensitiveHashCodeProvider hashProvider, Comparator keyComparer) {
        this(0);
        this.hashProvider = hashProvider;
        this.keyComparer = keyComparer;
    }

    /** A stored key: hash and equality come from getHash and keyEquals. */
    private final class Key {
        final Object key;

        Key(Object key) {
            this.key = key;
        }

        @Override
        public int hashCode() {
            return getHash(key);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Hashtable.Key && keyEquals(key, ((Key) obj).key);
        }
    }

    private Key wrap(Object key) {
        if (key == null) {
            throw new ArgumentNullException("key", "Key cannot be null.");
        }
        return new Key(key);
    }

    protected IGenericEqualityComparer getEqualityComparer() {
        return comparer;
    }

    protected int getHash(Object key) {
        if (hashProvider != null) {
            return hashProvider.getHashCode(key);
        }
        if (comparer != null) {
            return comparer.hashCode(key);
        }
        return key.hashCode();
    }

    protected boolean keyEquals(Object key1, Object key2) {
        if (keyComparer != null) {
            return keyComparer.compare(key1, key2) == 0;
        }
        if (comparer != null) {
            return comparer.equals(key1, key2);
        }
        return key1 == key2 || (key1 != null && key1.equals(key2));
    }

    /** Counts changes, so enumerators can tell that the table moved under them. */
    public int getVersion() {
        return version;
    }

    public void addItem(Object key, Object value) {
        Key k = wrap(key);
        if (map.containsKey(k)) {
            throw new ArgumentException("Item has already been added. Key in dictionary: '" + key + "'");
        }
        map.put(k, value);
        version++;
    }

    public void clear() {
        map.clear();
        version++;
    }

    public boolean contains(Object key) {
        return containsKey(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(wrap(key));
    }

    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    /** Copies the entries as DictionaryEntry values, from index on. */
    public void copyTo(SystemArray array, int index) {
        // No check is made of a null array, a negative index or room for every entry, where .NET
        // throws ArgumentNullException, ArgumentOutOfRangeException or ArgumentException.
        for (Map.Entry<Key, Object> e : map.entrySet()) {
            array.setValueAt(new DictionaryEntry(e.getKey().key, e.getValue()), index++);
        }
    }

    /** A shallow copy: the same keys and values in a new table with the same comparers. */
    public Object deepClone() {
        return clone();
    }

    @Override
    public Object clone() {
        try {
            Hashtable copy = (Hashtable) super.clone();
            copy.map = new LinkedHashMap<Key, Object>();
            for (Map.Entry<Key, Object> e : map.entrySet()) {
                copy.map.put(copy.new Key(e.getKey().key), e.getValue());
            }
            copy.version = 0;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of key, or null when the key is absent. */
    public Object get_Item(Object key) {
        return map.get(wrap(key));
    }

    public void set_Item(Object key, Object value) {
        map.put(wrap(key), value);
        version++;
    }

    public void removeItem(Object key) {
        map.remove(wrap(key));
        version++;
    }

    public ICollection getKeys() {
        ArrayList keys = new ArrayList();
        for (Key k : map.keySet()) {
            keys.add(k.key);
        }
        return new ListCollection(keys, this);
    }

    public ICollection getValues() {
        return new ListCollection(new ArrayList(map.values()), this);
    }

    public boolean isFixedSize() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isSynchronized() {
        return false;
    }

    public Object getSyncRoot() {
        return this;
    }

    public int size() {
        return map.size();
    }

    // This does nothing here, while .NET's Hashtable rebuilds its contents from the serialized
    // data at this point.
    public void onDeserialization(Object sender) {
    }

    public void getObjectData(com.aspose.slides.internal.serialization.SerializationInfo info,
                              com.aspose.slides.internal.serialization.StreamingContext context) {
        // .NET fills info with the table's settings and entries; this stub throws instead.
        throw new UnsupportedOperationException("serialization is not available here");
    }

    /** Enumerates DictionaryEntry values. */
    public IDictionaryEnumerator iterator() {
        final java.util.List<Map.Entry<Key, Object>> entries = new ArrayList<Map.Entry<Key, Object>>(map.entrySet());
        return new IDictionaryEnumerator() {
            private int index = -1;

            public boolean hasNext() {
                return index + 1 < entries.size();
            }

            public Object next() {
                return getEntry(++index);
            }

            private DictionaryEntry getEntry(int i) {
                Map.Entry<Key, Object> e = entries.get(i);
                return new DictionaryEntry(e.getKey().key, e.getValue());
            }

            public DictionaryEntry getEntry() {
                // Called before the first next, index is -1 and entries.get throws
                // IndexOutOfBoundsException, where .NET throws InvalidOperationException.
                return getEntry(index);
            }

            public Object getKey() {
                return getEntry().getKey();
            }

            public Object getValue() {
                return getEntry().getValue();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }

            public void reset() {
                index = -1;
            }
        };
    }

    // java.util.Map

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public Object get(Object key) {
        return key == null ? null : map.get(new Key(key));
    }

    public Object put(Object key, Object value) {
        version++;
        return map.put(wrap(key), value);
    }

    public Object remove(Object key) {
        version++;
        return key == null ? null : map.remove(new Key(key));
    }

    public void putAll(Map others) {
        for (Object o : others.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            put(e.getKey(), e.getValue());
        }
    }

    /** A snapshot of the keys. */
    public Set keySet() {
        Set keys = new LinkedHashSet();
        for (Key k : map.keySet()) {
            keys.add(k.key);
        }
        return keys;
    }

    /** A snapshot of the values. */
    public Collection values() {
        return new ArrayList(map.values());
    }

    /** A snapshot of the entries. */
    public Set entrySet() {
        Set entries = new LinkedHashSet();
        for (Map.Entry<Key, Object> e : map.entrySet()) {
            entries.add(new AbstractMap.SimpleEntry(e.getKey().key, e.getValue()));
        }
        return entries;
    }

    /** The keys or values of a table, as a read-only collection. */
    private static final class ListCollection implements ICollection {
        private final java.util.List items;
        private final Object syncRoot;

        ListCollection(java.util.List items, Object syncRoot) {
            this.items = items;
            this.syncRoot = syncRoot;
        }

        public void copyTo(SystemArray array, int index) {
            for (Object item : items) {
                array.setValueAt(item, index++);
            }
        }

        public Object getSyncRoot() {
            return syncRoot;
        }

        public boolean isSynchronized() {
            return false;
        }

        public int size() {
            return items.size();
        }

        public IEnumerator iterator() {
            return new IEnumerator() {
                private Iterator inner = items.iterator();

                public boolean hasNext() {
                    return inner.hasNext();
                }

                public Object next() {
                    return inner.next();
                }

                public void remove() {
                    throw new UnsupportedOperationException();
                }

                public void reset() {
                    inner = items.iterator();
                }
            };
        }
    }
}

package com.aspose.slides.Collections.Generic;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.KeyNotFoundException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.ms.System.SystemArray;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Stand-in for the library's .NET generic Dictionary (not in the tree): written from its callers under com/aspose.
 * A hash map on top of java.util.LinkedHashMap (entries enumerate in the order they were added); a given
 * IGenericEqualityComparer decides key equality and hashing.
 */
public class Dictionary<TKey, TValue> implements IGenericDictionary<TKey, TValue> {
    /**
     * Enumeration follows the order of adding, and a removed key's place is dropped. .NET's
     * Dictionary reuses a removed entry's slot for the next key added, so after removals its order
     * can differ from this stub's.
     */
    private final LinkedHashMap<Object, KeyValuePair<TKey, TValue>> map;
    private final IGenericEqualityComparer<TKey> comparer;

    public Dictionary() {
        this(0, null);
    }

    public Dictionary(int capacity) {
        this(capacity, null);
    }

    public Dictionary(IGenericEqualityComparer<TKey> comparer) {
        this(0, comparer);
    }

    public Dictionary(int capacity, IGenericEqualityComparer<TKey> comparer) {
        if (capacity < 0) {
            throw new ArgumentOutOfRangeException("capacity");
        }
        this.map = new LinkedHashMap<Object, KeyValuePair<TKey, TValue>>(Math.max(capacity, 4));
        this.comparer = comparer;
    }

    public Dictionary(IGenericDictionary<TKey, TValue> dictionary) {
        this(dictionary, null);
    }

    public Dictionary(IGenericDictionary<TKey, TValue> dictionary, IGenericEqualityComparer<TKey> comparer) {
        this(dictionary == null ? 0 : dictionary.size(), comparer);
        if (dictionary == null) {
            throw new ArgumentNullException("dictionary");
        }
        for (KeyValuePair<TKey, TValue> pair : dictionary) {
            addItem(pair.getKey(), pair.getValue());
        }
    }

    /** A key as stored in the map: equality and hash come from the comparer. */
    private final class Key {
        final TKey key;

        Key(TKey key) {
            this.key = key;
        }

        @Override
        public int hashCode() {
            return comparer.hashCodeT(key);
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object obj) {
            return obj instanceof Dictionary.Key && comparer.equalsT(key, ((Key) obj).key);
        }
    }

    private Object wrap(TKey key) {
        if (key == null) {
            throw new ArgumentNullException("key");
        }
        return comparer == null ? key : new Key(key);
    }

    public IGenericEqualityComparer<TKey> getComparer() {
        return comparer != null ? comparer : EqualityComparer.<TKey>getDefault();
    }

    public int size() {
        return map.size();
    }

    public void addItem(TKey key, TValue value) {
        Object k = wrap(key);
        if (map.containsKey(k)) {
            throw new ArgumentException("An item with the same key has already been added.");
        }
        map.put(k, new KeyValuePair<TKey, TValue>(key, value));
    }

    public void addItem(KeyValuePair<TKey, TValue> item) {
        addItem(item.getKey(), item.getValue());
    }

    public void clear() {
        map.clear();
    }

    public boolean containsKey(TKey key) {
        return map.containsKey(wrap(key));
    }

    public boolean containsValue(TValue value) {
        for (KeyValuePair<TKey, TValue> pair : map.values()) {
            if (value == null ? pair.getValue() == null : value.equals(pair.getValue())) {
                return true;
            }
        }
        return false;
    }

    public boolean containsItem(KeyValuePair<TKey, TValue> item) {
        KeyValuePair<TKey, TValue> pair = map.get(wrap(item.getKey()));
        return pair != null && (pair.getValue() == null ? item.getValue() == null : pair.getValue().equals(item.getValue()));
    }

    /**
     * Neither array nor arrayIndex is checked. Once a pair is written, a null array or one with
     * too little room fails with Java's NullPointerException or ArrayIndexOutOfBoundsException,
     * possibly after some pairs are stored. .NET throws ArgumentNullException,
     * ArgumentOutOfRangeException or ArgumentException before copying.
     */
    public void copyToTArray(KeyValuePair<TKey, TValue>[] array, int arrayIndex) {
        for (KeyValuePair<TKey, TValue> pair : map.values()) {
            array[arrayIndex++] = pair;
        }
    }

    public TValue get_Item(TKey key) {
        KeyValuePair<TKey, TValue> pair = map.get(wrap(key));
        if (pair == null) {
            throw new KeyNotFoundException("The given key was not present in the dictionary.");
        }
        return pair.getValue();
    }

    public void set_Item(TKey key, TValue value) {
        Object k = wrap(key);
        KeyValuePair<TKey, TValue> old = map.get(k);
        // an existing key keeps its place (and its first key object)
        map.put(k, new KeyValuePair<TKey, TValue>(old != null ? old.getKey() : key, value));
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean removeItemByKey(TKey key) {
        return map.remove(wrap(key)) != null;
    }

    public boolean removeItem(KeyValuePair<TKey, TValue> item) {
        if (!containsItem(item)) {
            return false;
        }
        return removeItemByKey(item.getKey());
    }

    public boolean tryGetValue(TKey key, Object[] value) {
        KeyValuePair<TKey, TValue> pair = map.get(wrap(key));
        value[0] = pair == null ? null : pair.getValue();
        return pair != null;
    }

    public KeyCollection<TKey, TValue> getKeys() {
        return new KeyCollection<TKey, TValue>(this);
    }

    public ValueCollection<TKey, TValue> getValues() {
        return new ValueCollection<TKey, TValue>(this);
    }

    public Enumerator<TKey, TValue> iterator() {
        return new Enumerator<TKey, TValue>(this);
    }

    /** Enumerates the key/value pairs in the order they were added. */
    public static class Enumerator<TKey, TValue> implements IGenericEnumerator<KeyValuePair<TKey, TValue>> {
        private final Dictionary<TKey, TValue> dictionary;
        private Iterator<KeyValuePair<TKey, TValue>> inner;
        private KeyValuePair<TKey, TValue> current;

        Enumerator(Dictionary<TKey, TValue> dictionary) {
            this.dictionary = dictionary;
            reset();
        }

        public boolean hasNext() {
            return inner.hasNext();
        }

        public KeyValuePair<TKey, TValue> next() {
            current = inner.next();
            return current;
        }

        public KeyValuePair<TKey, TValue> getCurrent() {
            return current;
        }

        public void remove() {
            throw new NotSupportedException("Removal through the enumerator is not supported.");
        }

        public void reset() {
            // Adding a key while enumerating makes the following next throw Java's
            // ConcurrentModificationException, where .NET's enumerator throws
            // InvalidOperationException.
            inner = dictionary.map.values().iterator();
            current = null;
        }

        public void dispose() {
        }
    }

    /** Read-only live view of the keys. */
    public static class KeyCollection<TKey, TValue> implements IGenericCollection<TKey> {
        private final Dictionary<TKey, TValue> dictionary;

        public KeyCollection(Dictionary<TKey, TValue> dictionary) {
            this.dictionary = dictionary;
        }

        public Enumerator<TKey, TValue> iterator() {
            return new Enumerator<TKey, TValue>(dictionary);
        }

        public int size() {
            return dictionary.size();
        }

        public boolean containsItem(TKey item) {
            return dictionary.containsKey(item);
        }

        /**
         * As with the pair copy, array and arrayIndex go unchecked, unlike .NET, which validates
         * both before copying.
         */
        public void copyToTArray(TKey[] array, int arrayIndex) {
            for (KeyValuePair<TKey, TValue> pair : dictionary.map.values()) {
                array[arrayIndex++] = pair.getKey();
            }
        }

        /** Copies the keys into a wrapped array, from index on. */
        public void copyTo(SystemArray array, int index) {
            for (KeyValuePair<TKey, TValue> pair : dictionary.map.values()) {
                array.setValueAt(pair.getKey(), index++);
            }
        }

        public void addItem(TKey item) {
            throw new NotSupportedException("The key collection is read-only.");
        }

        public void clear() {
            throw new NotSupportedException("The key collection is read-only.");
        }

        public boolean removeItem(TKey item) {
            throw new NotSupportedException("The key collection is read-only.");
        }

        public boolean isReadOnly() {
            return true;
        }

        public static class Enumerator<TKey, TValue> implements IGenericEnumerator<TKey> {
            private final Dictionary.Enumerator<TKey, TValue> inner;

            Enumerator(Dictionary<TKey, TValue> dictionary) {
                inner = new Dictionary.Enumerator<TKey, TValue>(dictionary);
            }

            public boolean hasNext() {
                return inner.hasNext();
            }

            public TKey next() {
                return inner.next().getKey();
            }

            /**
             * Before the first next this throws NullPointerException, since the current pair is
             * still null; .NET's key enumerator gives the default key there instead.
             */
            public TKey getCurrent() {
                return inner.getCurrent().getKey();
            }

            public void remove() {
                inner.remove();
            }

            public void reset() {
                inner.reset();
            }

            public void dispose() {
            }
        }
    }

    /** Read-only live view of the values. */
    public static class ValueCollection<TKey, TValue> implements IGenericCollection<TValue> {
        private final Dictionary<TKey, TValue> dictionary;

        public ValueCollection(Dictionary<TKey, TValue> dictionary) {
            this.dictionary = dictionary;
        }

        public Enumerator<TKey, TValue> iterator() {
            return new Enumerator<TKey, TValue>(dictionary);
        }

        public int size() {
            return dictionary.size();
        }

        public boolean containsItem(TValue item) {
            return dictionary.containsValue(item);
        }

        public void copyToTArray(TValue[] array, int arrayIndex) {
            for (KeyValuePair<TKey, TValue> pair : dictionary.map.values()) {
                array[arrayIndex++] = pair.getValue();
            }
        }

        public void addItem(TValue item) {
            throw new NotSupportedException("The value collection is read-only.");
        }

        public void clear() {
            throw new NotSupportedException("The value collection is read-only.");
        }

        public boolean removeItem(TValue item) {
            throw new NotSupportedException("The value collection is read-only.");
        }

        public boolean isReadOnly() {
            return true;
        }

        public static class Enumerator<TKey, TValue> implements IGenericEnumerator<TValue> {
            private final Dictionary.Enumerator<TKey, TValue> inner;

            Enumerator(Dictionary<TKey, TValue> dictionary) {
                inner = new Dictionary.Enumerator<TKey, TValue>(dictionary);
            }

            public boolean hasNext() {
                return inner.hasNext();
            }

            public TValue next() {
                return inner.next().getValue();
            }

            /**
             * Likewise throws NullPointerException before the first next, where .NET gives the
             * default value.
             */
            public TValue getCurrent() {
                return inner.getCurrent().getValue();
            }

            public void remove() {
                inner.remove();
            }

            public void reset() {
                inner.reset();
            }

            public void dispose() {
            }
        }
    }
}

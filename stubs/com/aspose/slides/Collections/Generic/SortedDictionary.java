package com.aspose.slides.Collections.Generic;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.KeyNotFoundException;
import com.aspose.slides.exceptions.NotSupportedException;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the library's .NET generic SortedDictionary (not in the tree): written from its callers under com/aspose.
 * Keys kept in order by a java.util.TreeMap, with the given comparer or the keys' natural order.
 */
public class SortedDictionary<TKey, TValue> implements IGenericDictionary<TKey, TValue> {
    private final TreeMap<TKey, TValue> map;

    public SortedDictionary() {
        this((Comparator<TKey>) null);
    }

    public SortedDictionary(Comparator<TKey> comparer) {
        map = new TreeMap<TKey, TValue>(comparer != null ? comparer : Comparer.<TKey>getDefault());
    }

    private static void checkKey(Object key) {
        if (key == null) {
            throw new ArgumentNullException("key");
        }
    }

    public int size() {
        return map.size();
    }

    public void addItem(TKey key, TValue value) {
        checkKey(key);
        if (map.containsKey(key)) {
            throw new ArgumentException("An entry with the same key already exists.");
        }
        map.put(key, value);
    }

    public void addItem(KeyValuePair<TKey, TValue> item) {
        addItem(item.getKey(), item.getValue());
    }

    public void clear() {
        map.clear();
    }

    public boolean containsKey(TKey key) {
        checkKey(key);
        return map.containsKey(key);
    }

    public boolean containsValue(TValue value) {
        return map.containsValue(value);
    }

    public boolean containsItem(KeyValuePair<TKey, TValue> item) {
        if (!containsKey(item.getKey())) {
            return false;
        }
        TValue value = map.get(item.getKey());
        return value == null ? item.getValue() == null : value.equals(item.getValue());
    }

    /**
     * Array and arrayIndex go unchecked, so bad arguments fail with Java array exceptions partway
     * through, where .NET validates them before copying.
     */
    public void copyToTArray(KeyValuePair<TKey, TValue>[] array, int arrayIndex) {
        for (Map.Entry<TKey, TValue> e : map.entrySet()) {
            array[arrayIndex++] = new KeyValuePair<TKey, TValue>(e.getKey(), e.getValue());
        }
    }

    public TValue get_Item(TKey key) {
        if (!containsKey(key)) {
            throw new KeyNotFoundException("The given key was not present in the dictionary.");
        }
        return map.get(key);
    }

    public void set_Item(TKey key, TValue value) {
        checkKey(key);
        map.put(key, value);
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean removeItemByKey(TKey key) {
        checkKey(key);
        if (!map.containsKey(key)) {
            return false;
        }
        map.remove(key);
        return true;
    }

    public boolean removeItem(KeyValuePair<TKey, TValue> item) {
        return containsItem(item) && removeItemByKey(item.getKey());
    }

    public boolean tryGetValue(TKey key, Object[] value) {
        boolean found = containsKey(key);
        value[0] = found ? map.get(key) : null;
        return found;
    }

    /** A snapshot of the keys in order. */
    public IGenericCollection<TKey> getKeys() {
        // The keys are copied into a new list, so later changes to the dictionary do not show in
        // it, unlike .NET's live key view.
        List<TKey> keys = new List<TKey>(map.size());
        for (TKey key : map.keySet()) {
            keys.addItem(key);
        }
        return keys;
    }

    /** A snapshot of the values in key order. */
    public IGenericCollection<TValue> getValues() {
        List<TValue> values = new List<TValue>(map.size());
        for (TValue value : map.values()) {
            values.addItem(value);
        }
        return values;
    }

    public Enumerator<TKey, TValue> iterator() {
        return new Enumerator<TKey, TValue>(this);
    }

    /** Enumerates the pairs in key order. */
    public static class Enumerator<TKey, TValue> implements IGenericEnumerator<KeyValuePair<TKey, TValue>> {
        private final SortedDictionary<TKey, TValue> dictionary;
        private Iterator<Map.Entry<TKey, TValue>> inner;
        private KeyValuePair<TKey, TValue> current;

        Enumerator(SortedDictionary<TKey, TValue> dictionary) {
            this.dictionary = dictionary;
            reset();
        }

        public boolean hasNext() {
            return inner.hasNext();
        }

        public KeyValuePair<TKey, TValue> next() {
            Map.Entry<TKey, TValue> e = inner.next();
            current = new KeyValuePair<TKey, TValue>(e.getKey(), e.getValue());
            return current;
        }

        public KeyValuePair<TKey, TValue> getCurrent() {
            return current;
        }

        public void remove() {
            throw new NotSupportedException("Removal through the enumerator is not supported.");
        }

        public void reset() {
            // Adding a key while enumerating makes the following next throw
            // ConcurrentModificationException, where .NET's enumerator throws
            // InvalidOperationException.
            inner = dictionary.map.entrySet().iterator();
            current = null;
        }

        public void dispose() {
        }
    }
}

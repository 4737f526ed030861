package com.aspose.slides.Collections;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;

import java.util.Comparator;
import java.util.TreeMap;

/** Stand-in for the library's .NET non-generic SortedList (not in the tree): key/value pairs in a java.util.TreeMap, ordered by the given comparer. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SortedList {
    private final TreeMap map;

    public SortedList(Comparator comparer) {
        map = new TreeMap(comparer != null ? comparer : com.aspose.slides.Collections.Generic.Comparer.getDefault());
    }

    public SortedList() {
        this(null);
    }

    public void addItem(Object key, Object value) {
        if (key == null) {
            throw new ArgumentNullException("key");
        }
        if (map.containsKey(key)) {
            throw new ArgumentException("Item has already been added.");
        }
        map.put(key, value);
    }

    public Object get_Item(Object key) {
        return map.get(key);
    }

    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    public int size() {
        return map.size();
    }

    /** The keys in order (a snapshot). */
    public IList getKeyList() {
        ArrayList keys = new ArrayList();
        keys.addAll(map.keySet());
        return keys;
    }

    /** The values in key order (a snapshot). */
    public IList getValueList() {
        ArrayList values = new ArrayList();
        values.addAll(map.values());
        return values;
    }
}

/*
 * Adapts any java.util.Map to the library's Hashtable API by forwarding lookups, writes and views
 * straight to the wrapped map, so changes show through in both directions. Mutating calls such as
 * put, remove, clear and set_Item bump a version counter that enumerators can compare against.
 * When the wrapped map is itself a Hashtable, its own version is reported instead. The key and
 * value collections read the owner's map field directly, so they also see later changes.
 */
package com.aspose.slides.internal.adapters;

import com.aspose.slides.Collections.DictionaryEntry;
import com.aspose.slides.Collections.Generic.IGenericEqualityComparer;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.serialization.SerializationInfo;
import com.aspose.slides.internal.serialization.StreamingContext;
import com.aspose.slides.ms.System.SystemArray;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class MapHashtable extends com.aspose.slides.Collections.Hashtable {
    /**
     * Holds every entry; this class stores none of its own. The field is package-visible so
     * KeysCollection and ValuesCollection can iterate it directly.
     */
    Map map;
    /**
     * Local change counter, reported only when the wrapped map is not a Hashtable.
     */
    private int version;

    @Override
    public com.aspose.slides.Collections.IDictionaryEnumerator iterator() {
        return new MapHashtableEnumerator(this);
    }

    public MapHashtable(Map map) {
        this.map = map;
        // Seeds the counter from a wrapped Hashtable so the version starts in step with it.
        if (map instanceof com.aspose.slides.Collections.Hashtable) {
            this.version = ((com.aspose.slides.Collections.Hashtable) map).getVersion();
        }
    }

    @Override
    public void addItem(Object key, Object value) {
        this.map.put(key, value);
        version++;
    }

    @Override
    public void clear() {
        this.map.clear();
        version++;
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object val) {
        return this.map.containsValue(val);
    }

    @Override
    public void copyTo(SystemArray array, int index) {
        if (array == null) {
            throw new ArgumentNullException("array", "Array cannot be null");
        }
        if (array.getRank() != 1) {
            throw new ArgumentException("Only single dimensional arrays are supported for the requested action");
        }
        if (index < 0) {
            throw new ArgumentOutOfRangeException("arrayIndex", "Non-negative number required");
        }
        // Requires room from index to the end of the array. For example, length 5, index 3 and
        // size 3 gives 2 < 3, so it throws.
        if (array.getLength() - index < this.size()) {
            throw new ArgumentException("Destination array is not long enough to copy all the items in the collection. Check array index and length");
        }
        for (Object key : this.map.keySet()) {
            // Each slot gets a cloned DictionaryEntry pairing a key with its current value, in the
            // map's key iteration order.
            array.setValueAt(new DictionaryEntry(key, this.map.get(key)).clone(), index);
            index++;
        }
    }

    @Override
    public Object deepClone() {
        // The copy is a plain java.util.Hashtable sized to the current count, not a MapHashtable.
        // Keys and values are put by reference, and a null key or value makes
        // java.util.Hashtable.put throw NullPointerException.
        Map clone = new java.util.Hashtable(this.map.size());
        for (Object key : this.map.keySet()) {
            clone.put(key, this.map.get(key));
        }
        return clone;
    }

    @Override
    public Set entrySet() {
        return this.map.entrySet();
    }

    @Override
    public Object get(Object key) {
        return this.map.get(key);
    }

    @Override
    protected IGenericEqualityComparer getEqualityComparer() {
        return null;
    }

    @Override
    protected int getHash(Object key) {
        return this.map.hashCode();
    }

    @Override
    public com.aspose.slides.Collections.ICollection getKeys() {
        // Each call returns a new live view whose enumerator starts at the first key.
        return new KeysCollection(this);
    }

    @Override
    public void getObjectData(SerializationInfo info, StreamingContext context) {
    }

    @Override
    public Object getSyncRoot() {
        return this;
    }

    @Override
    public com.aspose.slides.Collections.ICollection getValues() {
        return new ValuesCollection(this);
    }

    @Override
    public int getVersion() {
        // Prefers the wrapped Hashtable's own counter, because writes made directly to that map
        // never touch this class's counter.
        return this.map instanceof com.aspose.slides.Collections.Hashtable ? ((com.aspose.slides.Collections.Hashtable) this.map).getVersion() : version;
    }

    @Override
    public Object get_Item(Object key) {
        return this.map.get(key);
    }

    @Override
    public boolean isEmpty() {
        return this.map.size() == 0;
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    protected boolean keyEquals(Object key1, Object key2) {
        // A null key1 compares unequal to everything, including another null.
        return key1 != null && key1.equals(key2);
    }

    @Override
    public Set keySet() {
        return this.map.keySet();
    }

    @Override
    public void onDeserialization(Object sender) {
    }

    @Override
    public Object put(Object key, Object value) {
        version++;
        return this.map.put(key, value);
    }

    @Override
    public void putAll(Map others) {
        this.map.putAll(others);
        version++;
    }

    @Override
    public Object remove(Object key) {
        version++;
        return this.map.remove(key);
    }

    @Override
    public void removeItem(Object key) {
        this.map.remove(key);
    }

    @Override
    public void set_Item(Object key, Object value) {
        this.map.put(key, value);
        version++;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Collection values() {
        return this.map.values();
    }

}

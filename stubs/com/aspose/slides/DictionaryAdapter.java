/*
 * Nothing is copied, so a change made through the adapter or through the wrapped dictionary shows
 * in both. A null inner dictionary is not caught when it is stored; it fails on the first call.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericCollection;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;

/** Stand-in for the library's DictionaryAdapter class (not in the tree): written from its caller (OdpStyleRegistry, which
 *  keeps its style tables as IGenericDictionary views over plain dictionaries). Every call goes to the wrapped dictionary. */
public class DictionaryAdapter<T,U> implements IGenericDictionary<T,U> {
    private final IGenericDictionary<T,U> inner;

    public DictionaryAdapter(IGenericDictionary<T,U> inner) {
        this.inner = inner;
    }

    public void addItem(T key, U value) { inner.addItem(key, value); }
    public boolean containsKey(T key) { return inner.containsKey(key); }
    public U get_Item(T key) { return inner.get_Item(key); }
    public void set_Item(T key, U value) { inner.set_Item(key, value); }
    public boolean removeItemByKey(T key) { return inner.removeItemByKey(key); }
    public boolean tryGetValue(T key, Object[] value) { return inner.tryGetValue(key, value); }
    public IGenericCollection<T> getKeys() { return inner.getKeys(); }
    public IGenericCollection<U> getValues() { return inner.getValues(); }
    public void addItem(KeyValuePair<T,U> item) { inner.addItem(item); }
    public void clear() { inner.clear(); }
    public boolean containsItem(KeyValuePair<T,U> item) { return inner.containsItem(item); }
    public void copyToTArray(KeyValuePair<T,U>[] array, int arrayIndex) { inner.copyToTArray(array, arrayIndex); }
    public boolean isReadOnly() { return inner.isReadOnly(); }
    public boolean removeItem(KeyValuePair<T,U> item) { return inner.removeItem(item); }
    public int size() { return inner.size(); }
    public IGenericEnumerator<KeyValuePair<T,U>> iterator() { return inner.iterator(); }
}

/*
 * Exposes the keys of a MapHashtable's backing map as an ICollection without copying them. The
 * collection holds a single key iterator. Every KeysEnumerator it hands out advances and resets
 * that same iterator, so enumerators from one collection share their position.
 */
package com.aspose.slides.internal.adapters;

import com.aspose.slides.Collections.ICollection;
import com.aspose.slides.ms.System.SystemArray;

import java.util.Iterator;

class KeysCollection implements ICollection {

    final MapHashtable owner;

    Iterator keyIterator;

    @Override
    public com.aspose.slides.Collections.IEnumerator iterator() {
        return new KeysEnumerator(this);
    }

    KeysCollection(MapHashtable owner) {
        this.owner = owner;
        keyIterator = owner.map.keySet().iterator();
    }

    @Override
    public void copyTo(SystemArray array, int i) {
        for (Object key : owner.map.keySet()) {
            array.setValueAt(key, i);
            i++;
        }
    }

    @Override
    public Object getSyncRoot() {
        return this;
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    @Override
    public int size() {
        return owner.size();
    }
}

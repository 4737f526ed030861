/*
 * Exposes the values of a MapHashtable's backing map as an ICollection without copying them. The
 * collection holds a single value iterator. Every ValuesEnumerator it hands out advances and
 * resets that same iterator, so enumerators from one collection share their position.
 */
package com.aspose.slides.internal.adapters;

import com.aspose.slides.Collections.ICollection;
import com.aspose.slides.ms.System.SystemArray;

import java.util.Iterator;

class ValuesCollection implements ICollection {

    final MapHashtable owner;

    Iterator valueIterator;

    @Override
    public com.aspose.slides.Collections.IEnumerator iterator() {
        return new ValuesEnumerator(this);
    }

    ValuesCollection(MapHashtable owner) {
        this.owner = owner;
        valueIterator = owner.map.values().iterator();
    }

    @Override
    public void copyTo(SystemArray array, int i) {
        for (Object value : owner.map.values()) {
            array.setValueAt(value, i);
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

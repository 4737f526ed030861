/*
 * Enumerates keys by delegating to its KeysCollection's shared iterator, so enumerators from one
 * collection move together. A reset replaces that iterator with a fresh one over the current key
 * set.
 */
package com.aspose.slides.internal.adapters;

import com.aspose.slides.Collections.IEnumerator;

class KeysEnumerator implements IEnumerator {

    final KeysCollection owner;

    KeysEnumerator(KeysCollection owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasNext() {
        return owner.keyIterator.hasNext();
    }

    @Override
    public Object next() {
        return owner.keyIterator.next();
    }

    @Override
    public void remove() {
        owner.keyIterator.remove();
    }

    @Override
    public void reset() {
        owner.keyIterator = owner.owner.map.keySet().iterator();
    }
}
